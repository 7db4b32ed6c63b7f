/*
 * Callback for MainScreen's InterstitialLoader.load call. It ignores the result code and message
 * and always shows the "start_app" placement.
 */
package net.obtarel.mastercleaner.screens;

import net.obtarel.mastercleaner.ads.AnalyticsTracker;
import net.obtarel.mastercleaner.ads.ResultCallback;

class StartAppResultListener implements ResultCallback{
    final MainScreen screen;
    StartAppResultListener(MainScreen screen){
        this.screen=screen;
    }
    @Override
    public void onActionResult(int resultCode, String message) {
        AnalyticsTracker.show("start_app", screen);
    }
}
