/*
 * Refreshes the cache list, waits 100 ms off the main thread, then animates the first visible row.
 * When no row is left, it instead closes the progress dialog, shows a completion toast and calls
 * onClearFinished.
 */
package net.obtarel.mastercleaner.screens;

import android.os.AsyncTask;
import android.os.SystemClock;

import net.obtarel.mastercleaner.util.MessageUtil;

class ClearCacheCompleteTask extends AsyncTask<Void, Void, Void>{
    final ClearCacheScreen screen;
    ClearCacheCompleteTask(ClearCacheScreen screen){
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
        // getChildAt returns null once the list shows no rows, and that is what ends the clearing
        // here.
        if (screen.listView.getChildAt(0)!=null){
            screen.listView.getChildAt(0).startAnimation(screen.animation);
        }else{
            screen.progressDialog.cancel();
            MessageUtil.showToast(screen,"Clear cache COMPLETE!");
            screen.onClearFinished();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        screen.adapter.notifyDataSetChanged();
    }
}
