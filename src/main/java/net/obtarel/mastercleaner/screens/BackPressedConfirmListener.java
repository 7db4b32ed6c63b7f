package net.obtarel.mastercleaner.screens;

import cn.pedant.sweetalert.SweetAlertDialog;
import net.obtarel.mastercleaner.analytics.AnalyticsTracker;

class BackPressedConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final MainScreen screen;
    final SweetAlertDialog dialog;

    BackPressedConfirmListener(MainScreen screen, SweetAlertDialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Dismisses the stored dialog rather than the clicked one, and never finishes the screen,
        // so the user stays in the app.
        dialog.dismiss();
        AnalyticsTracker.trackEvent("backpressed", screen);
    }
}
