/*
 * Stand-in for the ad service's interstitial loader: no ad network is reachable, so a load only
 * reports that once.
 */
package net.obtarel.mastercleaner.ads;

import android.content.Context;

public class InterstitialLoader {
    public static final int NO_NETWORK = 0;

    public static void load(Context context, int type, ResultCallback callback) {
        callback.onActionResult(NO_NETWORK, "no ad network is reachable");
    }
}
