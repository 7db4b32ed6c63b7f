/*
 * Stand-in for the ad service: the listener that hears what became of a placement shown.
 */
package net.obtarel.mastercleaner.ads;

public interface EventListener {
    void onEventDone(String eventId);

    void onEventResult(String eventId, String result);

    void onEventFailed(String eventId);
}
