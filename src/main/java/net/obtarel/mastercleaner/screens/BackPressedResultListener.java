/*
 * Closes MainScreen once the "backpressed" placement reports done or a result; a failure is
 * ignored and leaves the screen open. MainScreen installs it in onCreate and again in onResume.
 */
package net.obtarel.mastercleaner.screens;

import net.obtarel.mastercleaner.ads.EventListener;

class BackPressedResultListener implements EventListener{
    final MainScreen screen;
    BackPressedResultListener(MainScreen screen){
        this.screen=screen;
    }
    @Override
    public void onEventDone(String eventId) {
        if(eventId.equals("backpressed")){
            screen.finish();
        }
    }

    @Override
    public void onEventResult(String eventId, String result) {
        if(eventId.equals("backpressed")){
            screen.finish();
        }
    }

    @Override
    public void onEventFailed(String eventId) {

    }
}
