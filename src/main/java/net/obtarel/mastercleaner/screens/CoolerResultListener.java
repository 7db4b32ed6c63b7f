package net.obtarel.mastercleaner.screens;

import net.obtarel.mastercleaner.ads.EventListener;

/**
 * Finishes with RESULT_OK (-1) only for "cooler", from either callback. A failure leaves the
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
            screen.setResult(-1,screen.getIntent());
            screen.finish();
        }
    }

    @Override
    public void onEventResult(String eventId, String result) {
        if(eventId.equals("cooler")){
            screen.setResult(-1,screen.getIntent());
            screen.finish();
        }
    }

    @Override
    public void onEventFailed(String eventId) {

    }
}
