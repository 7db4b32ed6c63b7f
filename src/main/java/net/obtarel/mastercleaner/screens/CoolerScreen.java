/*
 * Shows the cooler layout and sets CoolerResultListener before starting a CoolerDelayTimer with
 * arguments 3000 and 1000. Because of this order, the listener is already in place when the timer
 * runs out.
 */
package net.obtarel.mastercleaner.screens;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.ads.AnalyticsTracker;

/**
 * Cools the CPU for a few seconds, then shows "cooler"; CoolerResultListener closes the screen.
 */
public class CoolerScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooler_layout);
        AnalyticsTracker.setListener(new CoolerResultListener(this));
        new CoolerDelayTimer(this, 3000, 1000).start();
    }
}
