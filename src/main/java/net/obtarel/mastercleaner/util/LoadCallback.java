/*
 * BatteryLevels.load calls this exactly once per load, before load returns.
 */
package net.obtarel.mastercleaner.util;

/**
 * Called once the battery status has been read; the result says whether there was one.
 */
public interface LoadCallback {
	void onLoaded(boolean result);
}
