package net.obtarel.mastercleaner.screens;

import android.app.Activity;

import net.obtarel.mastercleaner.ads.EventListener;

/**
 * onEventDone finishes with RESULT_OK for any id, while onEventResult finishes only for
 * "battery_check". A failure leaves the screen open.
 */
class BatteryCheckResultListener implements EventListener {
    final BatteryCheckScreen screen;
    BatteryCheckResultListener(BatteryCheckScreen screen){
        this.screen=screen;
    }
    @Override
    public void onEventDone(String eventId) {
        screen.setResult(Activity.RESULT_OK,screen.getIntent());
        screen.finish();
    }

    @Override
    public void onEventResult(String eventId, String result) {
        if(eventId.equals("battery_check")){
            screen.setResult(Activity.RESULT_OK,screen.getIntent());
            screen.finish();
        }
    }

    @Override
    public void onEventFailed(String eventId) {

    }
}
