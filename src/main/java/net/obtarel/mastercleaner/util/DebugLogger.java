/*
 * Instance wrapper that forwards each tag and message to Log.d.
 */
package net.obtarel.mastercleaner.util;

import android.util.Log;

public class DebugLogger {

	public void log(String tag, String message) {
		Log.d(tag, message);
	}
}
