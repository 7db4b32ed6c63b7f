/*
 * Stand-in for the ad service: the callback that hears the result of a load.
 */
package net.obtarel.mastercleaner.ads;

public interface ResultCallback {
    void onActionResult(int resultCode, String message);
}
