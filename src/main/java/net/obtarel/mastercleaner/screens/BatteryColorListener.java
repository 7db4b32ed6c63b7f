/*
 * When callback b fires, colours the battery screen's summary, and adds the current level to
 * problemIndexes when it appears among the low or inactive levels. The branch depends on
 * ScanPrefs' last check time: with no saved time, or one older than twelve hours, the level checks
 * run, while a recent check only resets the summary colour. Callbacks a and c do nothing.
 * FixAnimator and ItemHighlightTimer later step through the problemIndexes filled here.
 */
package net.obtarel.mastercleaner.screens;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.util.ScanPrefs;

class BatteryColorListener implements com.a.a.b {
    final BatteryCheckScreen screen;
    BatteryColorListener(BatteryCheckScreen screen){
        this.screen=screen;
    }
    @Override
    public void a(com.a.a.a animation) {

    }

    @Override
    public void b(com.a.a.a animation) {
        // With no saved time (zero), item 0 is also recoloured, which the other branches skip.
        if (ScanPrefs.getLastCheckTime(screen) == 0) {
            //first time
            screen.itemViews.get(0).setBackgroundColor(screen.getResources().getColor(R.color.main_color));
            screen.summaryView.setBackgroundColor(screen.getResources().getColor(R.color.main_color));
            // Every matching entry appends currentLevel, so a level listed twice, or in both
            // lists, is added more than once. When both lists match, the inactive colour wins
            // because it is set last.
            for (int i = 0; i < screen.lowBatteryLevels.size(); i++) {
                if (screen.lowBatteryLevels.get(i) == screen.currentLevel) {
                    screen.problemIndexes.add(screen.currentLevel);
                    screen.summaryView.setBackgroundColor(screen.getResources().getColor(R.color.low_battery_color));
                }
            }
            for (int i = 0; i < screen.inactiveBatteryLevels.size(); i++) {
                if (screen.inactiveBatteryLevels.get(i) == screen.currentLevel) {
                    screen.problemIndexes.add(screen.currentLevel);
                    screen.summaryView.setBackgroundColor(screen.getResources().getColor(R.color.inactive_battery_color));
                }
            }
        } else {
            // 43200000 ms is 12 × 60 × 60 × 1000. A check made 5 hours ago gives 18000000, which
            // is inside the window, so no levels are tested.
            if (System.currentTimeMillis() - ScanPrefs.getLastCheckTime(screen) <= 43200000) {
                // checked within the last 12 hours
                screen.summaryView.setBackgroundColor(screen.getResources().getColor(R.color.main_color));
            } else {
                screen.summaryView.setBackgroundColor(screen.getResources().getColor(R.color.main_color));
                for (int i = 0; i < screen.lowBatteryLevels.size(); i++) {
                    if (screen.lowBatteryLevels.get(i) == screen.currentLevel) {
                        screen.problemIndexes.add(screen.currentLevel);
                        screen.summaryView.setBackgroundColor(screen.getResources().getColor(R.color.low_battery_color));
                    }
                }
                for (int i = 0; i < screen.inactiveBatteryLevels.size(); i++) {
                    if (screen.inactiveBatteryLevels.get(i) == screen.currentLevel) {
                        screen.problemIndexes.add(screen.currentLevel);
                        screen.summaryView.setBackgroundColor(screen.getResources().getColor(R.color.inactive_battery_color));
                    }
                }
            }
        }
    }

    @Override
    public void c(com.a.a.a animation) {

    }
}
