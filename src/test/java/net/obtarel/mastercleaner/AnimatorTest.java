/*
 * Robolectric test that runs SinkUpAnimator and PulseAnimator on two sibling views, then advances
 * the main looper past their 300 ms duration and checks the end state. Heard records each listener
 * call by name, so the test can tell that only the start call happens at once and the end call
 * comes later.
 */
package net.obtarel.mastercleaner;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.solberix.animation.exit.PulseAnimator;
import com.solberix.animation.exit.SinkUpAnimator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnimatorTest {

    /**
     * Records the listener calls as words in call order: a adds "start", b adds "end" and c adds
     * "cancel".
     */
    static class Heard implements com.a.a.b {
        final List<String> calls = new ArrayList<String>();

        @Override
        public void a(com.a.a.a animation) {
            calls.add("start");
        }

        @Override
        public void b(com.a.a.a animation) {
            calls.add("end");
        }

        @Override
        public void c(com.a.a.a animation) {
            calls.add("cancel");
        }
    }

    @Test
    public void animatorsReachTheirEndValuesAndTellTheListener() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View sinking = new View(parent.getContext());
        View pulsing = new View(parent.getContext());
        parent.addView(sinking);
        parent.addView(pulsing);
        Heard heard = new Heard();
        new SinkUpAnimator().animate(sinking, 300, heard);
        new PulseAnimator().animate(pulsing, 300, new Heard());
        assertEquals(Arrays.asList("start"), heard.calls);
        // Idling 400 ms lets the 300 ms animations finish. The expected list afterwards holds no
        // cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(Arrays.asList("start", "end"), heard.calls);
        // The sinking view ends fully transparent and shrunk to a tenth, while the pulsing view
        // returns to full alpha and scale 1.
        assertEquals(0f, sinking.getAlpha(), 0f);
        assertEquals(.1f, sinking.getScaleX(), 1e-6f);
        assertEquals(1f, pulsing.getAlpha(), 0f);
        assertEquals(1f, pulsing.getScaleY(), 0f);
    }
}
