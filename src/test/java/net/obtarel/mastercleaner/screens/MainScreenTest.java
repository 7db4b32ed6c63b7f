/*
 * Drives MainScreen under Robolectric through its tabs and pager, the rating dialog on back, the
 * market fallbacks, the printed start command and per-screen pages. Each test gets a freshly
 * set-up screen, and tearDown takes that screen through the rest of its life cycle. Whether an ad
 * placement was shown is read from the log lines that the AnalyticsTracker stub writes.
 * CoolerScreenTest also uses the static helpers for opening a screen, reading placements and
 * clicking a page button.
 */
package net.obtarel.mastercleaner.screens;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;
import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.Start;
import net.obtarel.mastercleaner.fragment.FirstPageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept beside screen so that tearDown, and the test that covers a detail round trip, can drive
     * later life-cycle steps on the same instance.
     */
    private ActivityController<MainScreen> controller;
    private MainScreen screen;

    static ActivityController<MainScreen> openMainScreen() {
        // setup() runs create, start, post-create, resume and visible, so the screen comes back
        // resumed with its views in place.
        return Robolectric.buildActivity(MainScreen.class).setup();
    }

    @Before
    public void setUp() {
        controller = openMainScreen();
        screen = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * The AnalyticsTracker stub logs "show " plus the name under this tag on every show, before it
     * looks the placement up. A shown but unregistered placement therefore still counts, and only
     * an exact message match returns true.
     */
    static boolean shown(String placement) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsTracker")) {
            if (item.msg.equals("show " + placement)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens MainScreen as the launcher does, clicks a page's button and gives the intent that it
     * starts.
     */
    static Intent clickPageButton(int buttonId) {
        MainScreen main = openMainScreen().get();
        main.findViewById(buttonId).performClick();
        // This takes the next intent from the shadow's queue of started activities, so it gives
        // null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startCommandShowsTheThreeTabButtons() throws Exception {
        // System.out is swapped for an autoflushing buffer only while launch runs, and it is put
        // back in finally so a throwing launch does not leave later output captured.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new Start().launch();
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        // The printed text is passed as the assertion message, so a failure shows what launch
        // actually wrote.
        assertTrue(text, text.contains("Started MainScreen"));
        assertTrue(text, text.contains("RadioButton: CPU") && text.contains("RadioButton: RAM")
                && text.contains("RadioButton: Battery"));
    }

    @Test
    public void startShowsTheStartAppPlacement() {
        assertTrue(shown("start_app"));
    }

    @Test
    public void tabButtonsAndPagerStayInStep() {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        RadioButton cpu = screen.findViewById(R.id.cpu_btn);
        RadioButton ram = screen.findViewById(R.id.ram_btn);
        RadioButton cache = screen.findViewById(R.id.cache_btn);
        // Clicking the second button must move the pager to index 1, and moving the pager to index
        // 2 must check the third button, so the link holds in both directions.
        ram.performClick();
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        assertTrue(cache.isChecked());
        // The selected button must take main_color and the others sub_color. Index 1 of
        // getCompoundDrawables is the top drawable, which must be ic_battery_show on the selected
        // button and ic_ram on the unselected one.
        int main = screen.getResources().getColor(R.color.main_color);
        int sub = screen.getResources().getColor(R.color.sub_color);
        assertEquals(main, cache.getCurrentTextColor());
        assertEquals(sub, ram.getCurrentTextColor());
        assertEquals(sub, cpu.getCurrentTextColor());
        assertEquals(R.drawable.ic_battery_show, shadowOf(cache.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(R.drawable.ic_ram, shadowOf(ram.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    /**
     * Back must show a dialog. It is taken as the latest dialog Robolectric recorded, and the cast
     * fails the test if that dialog is not a SweetAlertDialog.
     */
    private SweetAlertDialog backShowsRatingDialog() {
        screen.onBackPressed();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void laterDismissesTheDialogAndClosesThroughBackpressed() {
        SweetAlertDialog dialog = backShowsRatingDialog();
        // The buttons are looked up by the dialog library's R ids, not the app's.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shown("backpressed"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void yesOpensTheMarketStoresTheFlagAndCloses() {
        backShowsRatingDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(Uri.parse("market://details?id=net.obtarel.mastercleaner"),
                shadowOf(screen).getNextStartedActivity().getData());
        // getInt falls back to 0, so this fails unless confirming wrote 1 under check in the
        // launchMarket preferences.
        assertEquals(1, screen.getSharedPreferences("launchMarket", Context.MODE_PRIVATE).getInt("check", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void marketFallsBackToTheWebStoreThenToAToast() {
        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException. With nothing registered, openMarket must therefore end in the
        // toast.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.openMarket();
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());

        // Once an activity resolves the web store URL, a second openMarket call must start that
        // URL instead of toasting.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=net.obtarel.mastercleaner"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.browser";
        store.activityInfo.name = "Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, store);
        screen.openMarket();
        assertEquals(web.getData(), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void aSecondMainScreenGetsItsOwnPages() {
        // A second screen built in the same test must get its own first page: one attached to it
        // and absent from the setUp screen's fragments.
        MainScreen second = openMainScreen().get();
        Fragment page = second.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof FirstPageFragment);
        assertFalse(screen.getSupportFragmentManager().getFragments().contains(page));
        assertSame(second, page.getActivity());
    }

    @Test
    public void backWithTheFlagSetClosesAlsoAfterADetailScreen() {
        // commit() writes synchronously, so check is 1 before any later step reads it.
        screen.getSharedPreferences("launchMarket", Context.MODE_PRIVATE).edit().putInt("check", 1).commit();
        // The main screen is paused and stopped as if covered, and CoolerScreen gets its 4 seconds
        // to finish and is destroyed. The main screen is then restarted and resumed as on return,
        // and only then is back pressed.
        controller.pause().stop();
        ActivityController<CoolerScreen> detail = Robolectric.buildActivity(CoolerScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(detail.get().isFinishing());
        detail.pause().stop().destroy();
        controller.restart().resume();

        screen.onBackPressed();
        assertTrue(shown("backpressed"));
        assertTrue(screen.isFinishing());
    }
}
