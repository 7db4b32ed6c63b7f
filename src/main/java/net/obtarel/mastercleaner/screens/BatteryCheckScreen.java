/*
 * Runs the battery check screen. onCreate reads the level through BatteryLevels.load, then posts a
 * CheckAnimator on the root view for the check pass. When the problem rows are known, the issues
 * dialog swaps checkRunnable to a FixAnimator for the fix pass. Every helper is given this
 * activity, and the fields are package-private so that the helpers in this package and the tests
 * can reach the rows, level lists, problemIndexes and counters.
 */
package net.obtarel.mastercleaner.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.solberix.animation.enter.SlideRightFadeAnimator;
import com.solberix.animation.exit.PulseAnimator;
import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.ads.AnalyticsTracker;
import net.obtarel.mastercleaner.util.BatteryLevels;

/**
 * Checks the ten battery level rows one by one, lists the problem rows in a dialog and fixes them
 * one by one. Done shows "battery_check", and BatteryCheckResultListener closes the screen.
 */
public class BatteryCheckScreen extends AppCompatActivity {

    View rootView;
    View summaryView;
    ScanProgressView progressView;
    LinearLayout itemSource;
    /**
     * The loader holds no state, so one final instance can rebuild the rows any number of times.
     */
    final BatteryItemLoader itemLoader = new BatteryItemLoader();
    ArrayList<TextView> itemViews;
    ArrayList<Integer> lowBatteryLevels;
    ArrayList<Integer> inactiveBatteryLevels;
    /**
     * Final and filled in place, never replaced, so a holder of this list sees later additions. At
     * a 57% battery the check pass leaves rows 5 to 9 here.
     */
    final ArrayList<Integer> problemIndexes = new ArrayList<Integer>();
    int batteryLevel;
    int currentLevel;
    int currentIndex;
    /**
     * Holds the current pass: CheckAnimator from onCreate, replaced by FixAnimator when the issues
     * dialog opens.
     */
    Runnable checkRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_check_layout);
        rootView = findViewById(R.id.battery_root);
        progressView = findViewById(R.id.battery_progress);
        // summaryView refers to the same view as progressView, not to a separate view.
        summaryView = progressView;
        itemSource = findViewById(R.id.battery_items);
        AnalyticsTracker.setListener(new BatteryCheckResultListener(this));
        findViewById(R.id.btn_done).setOnClickListener(new BatteryCheckClickListener(this));
        // BatteryLevels.load calls its callback before it returns, so the level has been read
        // before the check runnable is created and posted.
        BatteryLevels.load(this, new DataLoadCallback(this));
        checkRunnable = new CheckAnimator(this);
        // post defers CheckAnimator until the root view is attached and onCreate has returned, so
        // the check pass starts only after setup finishes.
        rootView.post(checkRunnable);
    }

    void animateCheckItem(TextView view, int textSize, int duration, int index) {
        // currentLevel is set before the pulse starts, so it names the row that is animating while
        // the animation runs.
        currentLevel = index;
        // The size is in raw pixels. After the check pass every row is expected to be 52 px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        new PulseAnimator().animate(view, duration, new BatteryColorListener(this));
    }

    void animateFixItem(TextView view, int textSize, int duration) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        new SlideRightFadeAnimator().animate(view, duration, new NoOpAnimatorListener(this));
    }

    void showIssuesDialog() {
        // checkRunnable now holds the fix pass, and the check pass object is dropped.
        checkRunnable = new FixAnimator(this);
        // The message counts problemIndexes. For example, five rows at 57% gives "5 battery
        // problems found".
        Dialog dialog = createDialog(problemIndexes.size() + " battery problems found", "Fix", "Cancel");
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new ScanClickListener(this, dialog));
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new CancelDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * 0: the problems were fixed; 1: the battery was checked in the last 12 hours.
     */
    void showResultDialog(int result) {
        // Only 0 selects the fixed message; any other value gives the 12-hour text.
        Dialog dialog = createDialog(result == 0 ? "Battery problems fixed"
                : "Battery already checked in the last 12 hours", "OK", "Exit");
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new DismissOnlyListener(this, dialog));
        dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new DismissAndFinishListener(this, dialog));
        dialog.show();
    }

    /**
     * Each call inflates a new dialog and sets the three texts on that dialog's own views. Callers
     * attach the click listeners before calling show.
     */
    private Dialog createDialog(String message, String ok, String cancel) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_battery_layout);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
        ((Button) dialog.findViewById(R.id.dialog_ok)).setText(ok);
        ((Button) dialog.findViewById(R.id.dialog_cancel)).setText(cancel);
        return dialog;
    }
}
