/*
 * Highlights one problem item repeatedly for a fixed span, then restores the summary colour and
 * schedules screen.checkRunnable 600 ms later. FixAnimator passes 2000 ms and 500 ms, so onTick
 * animates the item about four times.
 */
package net.obtarel.mastercleaner.screens;

import android.os.CountDownTimer;

import net.obtarel.mastercleaner.R;

class ItemHighlightTimer extends CountDownTimer {
    final BatteryCheckScreen screen;
    private int itemIndex;
    private int textSize;
    private int animDuration;
    ItemHighlightTimer(BatteryCheckScreen screen, long millisInFuture, long countDownInterval, int itemIndex,int textSize,int animDuration) {
        super(millisInFuture, countDownInterval);
        this.screen=screen;
        this.itemIndex=itemIndex;
        this.textSize=textSize;
        this.animDuration=animDuration;
    }

    @Override
    public void onFinish() {
        screen.summaryView.setBackgroundColor(screen.getResources().getColor(R.color.main_color));
        screen.rootView.postDelayed(screen.checkRunnable, 600);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // itemIndex selects an entry of problemIndexes, and the value stored there selects the
        // view in itemViews.
        screen.animateFixItem(screen.itemViews.get(screen.problemIndexes.get(itemIndex)), textSize, animDuration);
    }
}
