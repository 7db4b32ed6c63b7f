/*
 * Robolectric tests for the battery page and the check screen. Before each test a sticky battery
 * status is sent: level 57 of 100, temperature 312 tenths of a degree, 4123 mV and Li-ion. Screens
 * are opened with the intent the page button would send, and the main looper clock is advanced
 * until the expected dialog shows.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.util.ScanPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatteryCheckScreenTest {

    @Before
    public void batteryAt57Percent() {
        // As a sticky broadcast this becomes the status returned by registerReceiver(null, ...),
        // which both the page and BatteryLevels.load read.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
    }

    private static BatteryCheckScreen open() {
        return Robolectric.buildActivity(BatteryCheckScreen.class,
                MainScreenTest.clickPageButton(R.id.btn_battery_check)).setup().get();
    }

    private static String idleForDialog(int seconds) {
        // Advancing the clock lets posted runnables and animations run. The latest dialog must
        // then be showing, and its message text is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void batteryPageListsLevelTemperatureVoltageAndTechnology() {
        MainScreen main = MainScreenTest.openMainScreen().get();
        ListView list = main.findViewById(R.id.battery_info_list);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(text(list.getChildAt(i), R.id.itemTitle)).append(' ')
                    .append(text(list.getChildAt(i), R.id.itemValues)).append('\n');
        }
        // 57 * 100 / 100 gives 57 and 312 / 10f gives 31.2, hence these exact texts.
        assertEquals("Level 57%\nTemperature 31.2 °C\nVoltage 4123 mV\nTechnology Li-ion\n", shown.toString());
    }

    @Test
    public void firstCheckFindsTheRowsAboveTheChargeAndFixesThem() {
        BatteryCheckScreen screen = open();
        // At 57%, rows 0 to 4 are charged and no row is low because the level is above 20, so rows
        // 5 to 9 are the five problems.
        assertEquals("5 battery problems found", idleForDialog(6));
        assertEquals(Arrays.asList(5, 6, 7, 8, 9), screen.problemIndexes);
        assertEquals(10, screen.itemViews.size());
        for (TextView row : screen.itemViews) {
            assertEquals(52f, row.getTextSize(), 0f);
        }

        // Clicking Fix starts the fix pass. The test expects the fixed dialog within 20 seconds,
        // with the progress view at "Fixing 100%".
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertEquals("Battery problems fixed", idleForDialog(20));
        assertEquals("Fixing 100%", screen.progressView.getText().toString());
        // Reads the preferences file directly to check the fixed flag stored under the key
        // "fixed".
        assertTrue(screen.getSharedPreferences("batteryScan", Context.MODE_PRIVATE).getBoolean("fixed", false));
        assertNotEquals(0, ScanPrefs.getLastCheckTime(screen));
    }

    @Test
    public void checkWithinTwelveHoursFindsNoProblems() {
        // A check time one hour ago falls inside the 12-hour window, so no problems are gathered
        // and the result dialog shows instead of the issues dialog.
        ScanPrefs.saveCheckTime(RuntimeEnvironment.getApplication(), System.currentTimeMillis() - 3600000);
        BatteryCheckScreen screen = open();
        assertEquals("Battery already checked in the last 12 hours", idleForDialog(6));
        assertTrue(screen.problemIndexes.isEmpty());
    }

    @Test
    public void doneShowsBatteryCheckAndClosesWithResultOk() {
        BatteryCheckScreen screen = open();
        screen.findViewById(R.id.btn_done).performClick();
        // Done must pass "battery_check" and leave the screen finishing with RESULT_OK.
        assertTrue(MainScreenTest.shown("battery_check"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
