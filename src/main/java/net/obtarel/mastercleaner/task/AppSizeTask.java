/*
 * Lists installed packages on a background thread, keeps the non-system ones, and asks
 * getPackageSizeInfo, found by reflection, for each one's sizes. Each request gets an
 * AppSizeObserver, and the loop spins until it clears the shared loading flag or 3 seconds pass
 * since construction. Cache sizes are summed into totalSize and handed to the listener with the
 * list.
 */
package net.obtarel.mastercleaner.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.obtarel.mastercleaner.model.AppInfo;

public class AppSizeTask extends AsyncTask<Void, Void, ArrayList<AppInfo>> {

    public AppSizeTask(Context context, AppSizeListener listener) {
        this.listener = listener;
        this.context = context;
        startTime = System.currentTimeMillis();
    }

    private Method sizeMethod;
    private long totalSize = 0;
    /**
     * Written by AppSizeObserver from a binder thread and polled here; volatile makes that write
     * visible to the spinning loop.
     */
    volatile boolean loading = true;
    private AppSizeListener listener;
    private Context context;
    long startTime;

    protected ArrayList<AppInfo> loadInstalledApps(Void... params) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packs = pm.getInstalledPackages(0);
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();

        for (PackageInfo packageInfo : packs) {
            AppInfo app = new AppInfo();
            app.setIscheck(true);

            // Packages with FLAG_SYSTEM are marked as system apps; only user apps are measured and
            // returned below.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                app.setUserApp(false);
            } else {
                app.setUserApp(true);
            }

            try {
                app.setAppIcon(((BitmapDrawable) packageInfo.applicationInfo.loadIcon(pm)).getBitmap());
            } catch (Exception e) {
                // The icon stays unset when it is not a bitmap.
            }
            app.setUid(packageInfo.applicationInfo.uid);

            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0) {
                app.setInRom(false);
            } else {
                app.setInRom(true);
            }
            app.setAppName(packageInfo.applicationInfo.loadLabel(pm)
                    .toString());

            String packName = packageInfo.packageName;
            app.setPackName(packName);

            app.setVersion(packageInfo.versionName);

            app.setIscheck(false);

            try {
                // If getPackageSizeInfo is not found, sizeMethod stays null, the invoke below
                // throws into its empty catch, and the app keeps zero sizes.
                sizeMethod = context.getPackageManager().getClass()
                        .getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            // Sizes start at 0, so an app whose stats never arrive reports 0.
            app.setPkgSize(0);
            app.setCacheSize(0);

            if (app.isUserApp()) {
                try {
                    sizeMethod.invoke(context.getPackageManager(), packName,
                            new AppSizeObserver(this, app));
                } catch (Exception e) {
                }
                // Wait for the stats callback, giving up 3 seconds after the task was created.
                while (loading) {
                    // startTime is set once in the constructor, so the 3000 ms limit spans the
                    // whole task: if the first apps use up 3 s, every later app is added without
                    // waiting.
                    if ((System.currentTimeMillis() - startTime) > 3000) {
                        loading = false;
                        break;
                    }
                }
                // Read after the wait, so a callback landing later updates the app but not
                // totalSize.
                totalSize += app.getCacheSize();
                apps.add(app);
            }
            loading = true;

        }
        return apps;
    }

    protected void deliverResult(ArrayList<AppInfo> apps) {
        // Calls the AsyncTask base method directly, then reports; a null listener drops the
        // result.
        super.onPostExecute(apps);
        if (listener != null) {
            listener.onSizesLoaded(apps, totalSize);
        }
    }

    @Override
    protected ArrayList<AppInfo> doInBackground(Void... params) {
        return loadInstalledApps(params);
    }

    @Override
    protected void onPostExecute(ArrayList<AppInfo> result) {
        deliverResult(result);
    }

}
