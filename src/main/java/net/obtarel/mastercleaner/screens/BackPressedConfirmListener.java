package net.obtarel.mastercleaner.screens;

import cn.pedant.SweetAlert.SweetAlertDialog;
import net.obtarel.mastercleaner.ads.AnalyticsTracker;

class BackPressedConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final MainScreen screen;
    final SweetAlertDialog dialog;

    BackPressedConfirmListener(MainScreen screen, SweetAlertDialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Dismisses the stored dialog rather than the clicked one. The screen closes through
        // BackPressedResultListener once "backpressed" is shown.
        dialog.dismiss();
        AnalyticsTracker.show("backpressed", screen);
    }
}
