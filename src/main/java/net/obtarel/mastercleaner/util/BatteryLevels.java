/*
 * Static helper that keeps the last read level in one static field shared by every caller. load
 * must run before readLevels, which otherwise returns 0. The two finders take the level as an
 * argument and split the ten rows into a low list and an inactive list.
 */
package net.obtarel.mastercleaner.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;

/**
 * Reads the battery level and tells which of the ten level rows (10% each, row 0 the lowest) are a
 * problem. Row i is charged when the level reaches (i + 1) * 10%.
 */
public class BatteryLevels {

	private static final int ROWS = 10;
	private static int level;

	/**
	 * Reads the sticky battery status and keeps its level as a percentage. The callback hears
	 * whether there was a status.
	 */
	public static void load(Context context, LoadCallback callback) {
		Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (status != null) {
			// Without a status the previous level is kept, which is still 0 on first use.
			level = percentage(status);
		}
		// The callback runs synchronously inside load, before load returns.
		callback.onLoaded(status != null);
	}

	public static int percentage(Intent status) {
		// Multiplying before dividing keeps integer precision. Level 57 of scale 100 gives 5700 /
		// 100 = 57, and level 3 of scale 5 gives 300 / 5 = 60. A missing scale extra defaults to
		// 100.
		return status.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
				/ status.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
	}

	public static int readLevels() {
		return level;
	}

	public static boolean isCharged(int row, int batteryLevel) {
		// Row 4 needs 50%. At 57% rows 0 to 4 are charged, at 49% only rows 0 to 3.
		return batteryLevel >= (row + 1) * 10;
	}

	/**
	 * The charged rows are low while the battery is at 20% or less.
	 */
	public static ArrayList<Integer> findLowLevels(int batteryLevel) {
		ArrayList<Integer> low = new ArrayList<Integer>();
		// The level test is in the loop condition, so above 20% the loop never runs and the list
		// is empty. At 15% only row 0 is charged and returned.
		for (int row = 0; row < ROWS && batteryLevel <= 20; row++) {
			if (isCharged(row, batteryLevel)) {
				low.add(row);
			}
		}
		return low;
	}

	/**
	 * The rows above the charge, leaving out those already in the low list.
	 */
	public static ArrayList<Integer> findInactiveLevels(int batteryLevel, ArrayList<Integer> low) {
		ArrayList<Integer> inactive = new ArrayList<Integer>();
		for (int row = 0; row < ROWS; row++) {
			// At 57% nothing is low, so rows 5 to 9 are returned. At 15% row 0 is low and rows 1
			// to 9 are inactive.
			if (!isCharged(row, batteryLevel) && !low.contains(row)) {
				inactive.add(row);
			}
		}
		return inactive;
	}
}
