/*
 * When CacheClearTask reports the cache cleared, starts the screen's animation on the list's first
 * visible row, reaching the screen through the ClearCacheTask.
 */
package net.obtarel.mastercleaner.screens;

import net.obtarel.mastercleaner.task.CacheClearCallback;

class CacheScanCallback implements CacheClearCallback {
    final ClearCacheTask task;
    CacheScanCallback(ClearCacheTask task){
        this.task=task;
    }
    @Override
    public void onCacheCleared() {
        task.screen.listView.getChildAt(0).startAnimation(task.screen.animation);
    }
}
