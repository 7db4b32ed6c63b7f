/*
 * Handles a click on an exit prompt by opening the market through the screen, saving "check" as 1,
 * then dismissing the stored dialog and finishing the screen.
 */
package net.obtarel.mastercleaner.screens;

import android.content.SharedPreferences;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DontAskAgainExitListener implements SweetAlertDialog.OnSweetClickListener {
    final MainScreen screen;
    final SweetAlertDialog dialog;
    final SharedPreferences.Editor editor;

    DontAskAgainExitListener(MainScreen screen, SharedPreferences.Editor editor, SweetAlertDialog dialog) {
        this.screen = screen;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        screen.openMarket();
        // Remember that this prompt has been answered
        editor.putInt("check", 1);
        // commit writes synchronously, so the flag is saved before finish.
        editor.commit();
        dialog.dismiss();
        screen.finish();
    }
}
