/*
 * Lets CoolerScreen close once the "cooler" placement, which CoolerDelayTimer shows, reports done
 * or a result.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Activity;

import net.obtarel.mastercleaner.ads.EventListener;

/**
 * Finishes with RESULT_OK only for "cooler", from either callback. A failure leaves the
 * screen open.
 */
class CoolerResultListener implements EventListener {
    final CoolerScreen screen;
    CoolerResultListener(CoolerScreen screen){
        this.screen=screen;
    }
    @Override
    public void onEventDone(String eventId) {
        if(eventId.equals("cooler")){
            // Returning the launching intent passes its extras back to a caller that started this
            // screen for a result.
            screen.setResult(Activity.RESULT_OK,screen.getIntent());
            screen.finish();
        }
    }

    @Override
    public void onEventResult(String eventId, String result) {
        if(eventId.equals("cooler")){
            screen.setResult(Activity.RESULT_OK,screen.getIntent());
            screen.finish();
        }
    }

    @Override
    public void onEventFailed(String eventId) {

    }
}
