/*
 * Stand-in for the ad service's placements: it keeps each placement under its name and shows no
 * ad; showing a placement logs it and reports to the listener last set.
 */
package net.obtarel.mastercleaner.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {
    private static final Map<String, String> placements = new HashMap<String, String>();
    private static EventListener listener;

    public static void setListener(EventListener eventListener) {
        listener = eventListener;
    }

    public static void addPlacement(Context context, String name, String network, String placementId,
            int a, int b, int c, int d, int e, int f) {
        placements.put(name, network + ":" + placementId);
    }

    public static void show(String name, Activity activity) {
        Log.i("AnalyticsTracker", "show " + name);
        if (placements.containsKey(name)) {
            listener.onEventDone(name);
        } else {
            listener.onEventFailed(name);
        }
    }
}
