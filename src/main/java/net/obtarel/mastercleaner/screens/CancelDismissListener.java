/*
 * Click handler for a battery-screen dialog that only dismisses it; the screen stays open and no
 * scan starts.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Dialog;
import android.view.View;

class CancelDismissListener implements View.OnClickListener{
    final BatteryCheckScreen screen;
    final Dialog dialog;
    CancelDismissListener(BatteryCheckScreen screen, Dialog dialog){
        this.screen=screen;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
