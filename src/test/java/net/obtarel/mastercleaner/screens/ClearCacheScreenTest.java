/*
 * Robolectric tests for the cache screen, using packages added to the shadow package manager with
 * chosen flags and cache sizes. The helpers alternate short real sleeps with main-looper idling,
 * for up to 500 rounds, until the adapter exists or the expected toast appears. This lets results
 * that the size and clear work post back to the main thread be delivered.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.obtarel.mastercleaner.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClearCacheScreenTest {

    private static void install(String name, int flags, long cacheSize) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = name;
        // FLAG_INSTALLED is always added, so the package counts as installed; the caller's flags
        // decide whether it is a system or user app.
        info.applicationInfo.flags = flags | ApplicationInfo.FLAG_INSTALLED;
        PackageStats stats = new PackageStats(name);
        // The cache size is carried by the PackageStats registered alongside the package.
        stats.cacheSize = cacheSize;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage(info, stats);
    }

    /** Idles the main looper while the size task waits for the stats that it posts there. */
    private static ClearCacheScreen openWithApps() throws InterruptedException {
        ClearCacheScreen screen = Robolectric.buildActivity(ClearCacheScreen.class,
                MainScreenTest.clickPageButton(R.id.btn_clear_cache)).setup().get();
        // Up to 500 rounds of a 10 ms sleep plus an idle, about five seconds, before the null
        // check fails.
        for (int i = 0; i < 500 && screen.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(screen.adapter);
        // An extra 100 ms lets the list lay out its rows, so getChildAt finds them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    /**
     * Each round records the adapter's row count. The set keeps each distinct count seen, so the
     * caller can tell that the rows went one at a time rather than all at once.
     */
    private static void idleUntil(ClearCacheScreen screen, String toast, TreeSet<Integer> rowCounts) throws InterruptedException {
        for (int i = 0; i < 500 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            rowCounts.add(screen.adapter.getCount());
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listShowsUserAppsWithIconNameAndCacheSize() throws Exception {
        install("com.example.notes", 0, 1572864);
        // A system package is installed with cache so the test can check that it is not listed.
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, 2048);
        ClearCacheScreen screen = openWithApps();
        Map<String, View> rows = new HashMap<String, View>();
        for (int i = 0; i < screen.listView.getChildCount(); i++) {
            View row = screen.listView.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.tv_item_cache_name)).getText().toString(), row);
        }
        assertFalse(rows.containsKey("com.example.system"));
        View notes = rows.get("com.example.notes");
        // 1572864 bytes is 1.5 × 1048576, shown as "1.50 Mb" with two decimals.
        assertEquals("1.50 Mb", ((TextView) notes.findViewById(R.id.tv_item_cache_size)).getText().toString());
        assertNotNull(((ImageView) notes.findViewById(R.id.img_item_cache_icon)).getDrawable());
        // The row's check box is hidden on this screen.
        assertEquals(View.GONE, notes.findViewById(R.id.check_item_cache).getVisibility());
    }

    @Test
    public void clearWithCacheRemovesTheRowsOneByOneAndClosesWithResultOk() throws Exception {
        install("com.example.notes", 0, 4096);
        ClearCacheScreen screen = openWithApps();
        // One user app with 4096 bytes of cache makes the loaded total positive.
        assertTrue(screen.foundCache);
        int apps = screen.adapter.getCount();
        screen.findViewById(R.id.btn_clear).performClick();
        TreeSet<Integer> rowCounts = new TreeSet<Integer>();
        idleUntil(screen, "Clear cache COMPLETE!", rowCounts);
        // The latest dialog is the progress dialog shown during clearing, and it must be dismissed
        // by the end.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // As many distinct counts as there were apps shows that the rows left one per animation.
        assertEquals(apps, rowCounts.size());
        assertEquals(0, screen.adapter.getCount());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void clearWithoutCacheSaysSoAndStays() throws Exception {
        // No packages with cache are added here, so the total is 0 and foundCache is false.
        ClearCacheScreen screen = openWithApps();
        assertFalse(screen.foundCache);
        screen.findViewById(R.id.btn_clear).performClick();
        idleUntil(screen, "Did not find any cache files!", new TreeSet<Integer>());
        assertFalse(screen.isFinishing());
    }
}
