/*
 * Waits for the delay given by the caller, then shows the "cooler" placement for CoolerScreen.
 * onTick does nothing, so only the total duration matters.
 */
package net.obtarel.mastercleaner.screens;

import android.os.CountDownTimer;

import net.obtarel.mastercleaner.ads.AnalyticsTracker;

class CoolerDelayTimer extends CountDownTimer {
    final CoolerScreen screen;
    CoolerDelayTimer(CoolerScreen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen=screen;
    }


    @Override
    public void onFinish() {
        AnalyticsTracker.show("cooler", screen);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
