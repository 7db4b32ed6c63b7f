/*
 * Receives one package's size stats for AppSizeTask: it stores cache plus code plus data as the
 * package size and the cache size on its AppInfo, then clears the task's loading flag so the
 * task's wait loop moves on.
 */
package net.obtarel.mastercleaner.task;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import net.obtarel.mastercleaner.model.AppInfo;

class AppSizeObserver extends IPackageStatsObserver.Stub {

    AppSizeObserver(AppSizeTask appSizeTask, AppInfo appInfo) {
        task = appSizeTask;
        app = appInfo;
    }

    final AppSizeTask task;
    final AppInfo app;

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        synchronized (app) {
            app.setPkgSize(pStats.cacheSize + pStats.codeSize
                    + pStats.dataSize);
            app.setCacheSize(pStats.cacheSize);
            task.loading = false;
        }
    }
}
