/*
 * Static helpers over one private preferences file named batteryScan. Each call looks the file up
 * again through the context it is given.
 */
package net.obtarel.mastercleaner.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time of the last battery check (0 when never checked) and whether it was fixed.
 */
public class ScanPrefs {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("batteryScan", Context.MODE_PRIVATE);
	}

	public static long getLastCheckTime(Context context) {
		return prefs(context).getLong("lastCheckTime", 0);
	}

	public static void saveCheckTime(Context context, long time) {
		// apply writes to disk in the background, but the new value is visible to the next get at
		// once.
		prefs(context).edit().putLong("lastCheckTime", time).apply();
	}

	public static void saveFixed(Context context, boolean fixed) {
		prefs(context).edit().putBoolean("fixed", fixed).apply();
	}
}
