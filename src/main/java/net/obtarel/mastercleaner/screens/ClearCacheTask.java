/*
 * Starts cache clearing for ClearCacheScreen. It scrolls the list to the top and waits 100 ms in
 * the background. If cache was found, it shows a progress dialog and launches CacheClearTask with
 * a CacheScanCallback; otherwise it only shows a toast.
 */
package net.obtarel.mastercleaner.screens;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.SystemClock;

import net.obtarel.mastercleaner.task.CacheClearTask;
import net.obtarel.mastercleaner.util.MessageUtil;

class ClearCacheTask extends AsyncTask<Void, Void, Void>{
    final ClearCacheScreen screen;
    ClearCacheTask(ClearCacheScreen screen){
        super();
        this.screen=screen;
    }
    @Override
    protected Void doInBackground(Void... params) {
        SystemClock.sleep(100);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (screen.foundCache) {
            // The dialog is indeterminate and ignores outside touches; ClearCacheCompleteTask
            // cancels it when no rows remain.
            screen.progressDialog = ProgressDialog.show(screen, "", "Clear Cache files. Please wait...", true);
            screen.progressDialog.setCanceledOnTouchOutside(false);
            CacheClearTask task = new CacheClearTask(screen,new CacheScanCallback(this));
            // THREAD_POOL_EXECUTOR lets the clear run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {
            MessageUtil.showToast(screen,"Did not find any cache files!");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        screen.listView.setSelection(0);
    }
}
