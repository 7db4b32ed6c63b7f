/*
 * Only dismisses its dialog on click, leaving the battery screen open and its state untouched.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Dialog;
import android.view.View;

class DismissOnlyListener implements View.OnClickListener{
    final BatteryCheckScreen screen;
    final Dialog dialog;
    DismissOnlyListener(BatteryCheckScreen screen, Dialog dialog){
        this.screen=screen;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
