/*
 * Once loading is reported, fills BatteryCheckScreen's level data in dependency order: raw levels,
 * then low levels, then inactive levels (which need the low ones), then item views built from the
 * raw levels. The boolean result is ignored, so this runs the same after success or failure.
 */
package net.obtarel.mastercleaner.screens;

import net.obtarel.mastercleaner.util.BatteryLevels;
import net.obtarel.mastercleaner.util.DebugLogger;
import net.obtarel.mastercleaner.util.LoadCallback;

class DataLoadCallback implements LoadCallback {
    final BatteryCheckScreen screen;
    DataLoadCallback(BatteryCheckScreen screen){
        this.screen=screen;
    }
    @Override
    public void onLoaded(boolean result) {
        DebugLogger logger = new DebugLogger();
        screen.batteryLevel = BatteryLevels.readLevels();
        logger.log("iosetting",screen.batteryLevel+"");
        screen.lowBatteryLevels = BatteryLevels.findLowLevels(screen.batteryLevel);
        screen.inactiveBatteryLevels = BatteryLevels.findInactiveLevels(screen.batteryLevel, screen.lowBatteryLevels);
        screen.itemViews = screen.itemLoader.loadItems(screen.itemSource, screen.batteryLevel);
    }
}
