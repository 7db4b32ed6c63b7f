/*
 * On a click, asks AnalyticsTracker to show the "battery_check" placement for the battery screen,
 * whose outcome BatteryCheckResultListener reacts to.
 */
package net.obtarel.mastercleaner.screens;

import android.view.View;

import net.obtarel.mastercleaner.ads.AnalyticsTracker;

class BatteryCheckClickListener implements View.OnClickListener{
    final BatteryCheckScreen screen;
    BatteryCheckClickListener(BatteryCheckScreen screen){
        this.screen=screen;
    }
    @Override
    public void onClick(View view) {
        AnalyticsTracker.show("battery_check", screen);
    }
}
