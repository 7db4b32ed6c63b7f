/*
 * Checks under Robolectric that the cooler button on MainScreen starts CoolerScreen, and that the
 * screen then closes with RESULT_OK once its timed work has run on the main looper.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.obtarel.mastercleaner.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoolerScreenTest {

    @Test
    public void cpuPageOpensCoolerWhichClosesWithResultOkOnceItsTimeHasPassed() {
        // clickPageButton builds its own MainScreen, so this test needs no setUp. The intent it
        // returns is the one the click started, and it is reused to build the CoolerScreen.
        Intent intent = MainScreenTest.clickPageButton(R.id.btn_cooler);
        assertTrue(MainScreenTest.shown("main_to_detail"));
        assertEquals(CoolerScreen.class.getName(), intent.getComponent().getClassName());
        CoolerScreen screen = Robolectric.buildActivity(CoolerScreen.class, intent).setup().get();
        // The main looper is idled in two 2-second steps. The screen must still be open after the
        // first step, and by the second (4 seconds in all) it must have shown the cooler placement
        // and finished. So it closes after 2 seconds and no later than 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(MainScreenTest.shown("cooler"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
