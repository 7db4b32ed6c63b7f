/*
 * Turns the "clear_cache" placement outcome into a closing ClearCacheScreen, handing back its own
 * launching intent with RESULT_OK.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Activity;

import net.obtarel.mastercleaner.ads.EventListener;

/**
 * Finishes with RESULT_OK only for "clear_cache", from either callback. A failure leaves the
 * screen open.
 */
class ClearCacheResultListener implements EventListener{
    final ClearCacheScreen screen;
    ClearCacheResultListener(ClearCacheScreen screen){
        this.screen=screen;
    }
    @Override
    public void onEventDone(String eventId) {
        // Events for other ids, such as "backpressed", are ignored here.
        if(eventId.equals("clear_cache")){
            screen.setResult(Activity.RESULT_OK,screen.getIntent());
            screen.finish();
        }
    }

    @Override
    public void onEventResult(String eventId, String result) {
        if(eventId.equals("clear_cache")){
            screen.setResult(Activity.RESULT_OK,screen.getIntent());
            screen.finish();
        }
    }

    @Override
    public void onEventFailed(String eventId) {

    }
}
