/*
 * Steps through the battery screen's item views one per run, animating the item at currentIndex,
 * updating the checking progress and reposting itself every 400 ms. After the last item it sets
 * progress to 100, resets the shared currentIndex to 0, and opens the issues dialog or the result
 * dialog depending on the last check time.
 */
package net.obtarel.mastercleaner.screens;

import net.obtarel.mastercleaner.util.ScanPrefs;

class CheckAnimator implements Runnable {
    final BatteryCheckScreen screen;
    CheckAnimator(BatteryCheckScreen screen){
        this.screen=screen;
    }

    @Override
    public void run() {
        if (screen.currentIndex < screen.itemViews.size()) {
            for (int i = 0; i < screen.itemViews.size(); i++) {
                if (i == screen.currentIndex) {
                    // Progress is the share of items before this one: with 3 items, index 1 gives
                    // 1/3 × 100 = 33, so 100 is reached only in the final branch.
                    screen.progressView.setValueChecking((int) ((float) i / screen.itemViews.size() * 100.0f));
                    screen.animateCheckItem(screen.itemViews.get(i),52 , 300,i);
                    screen.rootView.postDelayed(this, 400);
                    break;
                }
            }
            screen.currentIndex++;
        } else {
            screen.progressView.setValueChecking(100);
            screen.currentIndex = 0;
            screen.rootView.removeCallbacks(this);
            if (ScanPrefs.getLastCheckTime(screen) == 0) {
                screen.showIssuesDialog();
            } else if (System.currentTimeMillis() - ScanPrefs.getLastCheckTime(screen) <= 43200000) {
                // checked within the last 12 hours
                screen.showResultDialog(1);
            } else {
                screen.showIssuesDialog();
            }
        }
    }
}
