/*
 * Starts a battery scan from a dialog button. It starts the progress view's scan, disables the
 * view, stores the current time as the last check, closes the dialog and posts
 * screen.checkRunnable after 300 ms.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Dialog;
import android.view.View;

import net.obtarel.mastercleaner.util.ScanPrefs;

class ScanClickListener implements View.OnClickListener{
    final BatteryCheckScreen screen;
    final Dialog dialog;
    ScanClickListener(BatteryCheckScreen screen, Dialog dialog){
        this.screen=screen;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View view) {
        screen.progressView.startScan();
        screen.progressView.setEnabled(false);
        ScanPrefs.saveCheckTime(screen, System.currentTimeMillis());
        dialog.dismiss();
        // Removing pending posts and resetting currentIndex makes a repeated scan start from the
        // first item instead of running two chains.
        if (screen.checkRunnable != null) {
            screen.currentIndex = 0;
            screen.rootView.removeCallbacks(screen.checkRunnable);
        }
        screen.rootView.postDelayed(screen.checkRunnable, 300);
    }
}
