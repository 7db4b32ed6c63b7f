/*
 * Dismisses the battery-screen dialog and then finishes the screen itself, unlike
 * DismissOnlyListener and CancelDismissListener, which leave the screen open.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Dialog;
import android.view.View;

class DismissAndFinishListener implements View.OnClickListener{
    final BatteryCheckScreen screen;
    final Dialog dialog;
    DismissAndFinishListener(BatteryCheckScreen screen, Dialog dialog){
        this.screen=screen;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        screen.finish();
    }
}
