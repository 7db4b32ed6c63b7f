/*
 * Fixes the problems found by the check one at a time. Each run starts an ItemHighlightTimer for
 * the problem at currentIndex and advances the index; that timer's onFinish posts
 * screen.checkRunnable for the next step. Past the last problem, or at once if the list is empty,
 * it sets progress to 100, resets currentIndex, saves the fixed flag and shows result dialog 0.
 */
package net.obtarel.mastercleaner.screens;

import net.obtarel.mastercleaner.util.ScanPrefs;

class FixAnimator implements Runnable {
    final BatteryCheckScreen screen;
    FixAnimator(BatteryCheckScreen screen){
        this.screen=screen;
    }
    @Override
    public void run() {
        if (screen.currentIndex < screen.problemIndexes.size()) {
            for (int i = 0; i < screen.problemIndexes.size(); i++) {
                if (i == screen.currentIndex) {
                    screen.progressView.setValueFixing((int) ((float) i / screen.problemIndexes.size() * 100.0f));
                    ItemHighlightTimer timer = new ItemHighlightTimer(screen,2000,500,i,52,700);
                    timer.start();
                    break;
                }
            }
            screen.currentIndex++;
        } else {
            screen.progressView.setValueFixing(100);
            screen.currentIndex = 0;
            screen.rootView.removeCallbacks(this);
            ScanPrefs.saveFixed(screen, true);
            screen.showResultDialog(0);
        }
    }
}
