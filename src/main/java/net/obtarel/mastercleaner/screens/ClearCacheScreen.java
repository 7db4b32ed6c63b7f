/*
 * Loads the installed apps and their sizes through AppSizeTask, which calls back onSizesLoaded.
 * The Clear button then starts ClearCacheTask. One slide-out animation instance serves every row:
 * each time it ends, the first app is dropped and ClearCacheCompleteTask is started.
 * onClearFinished passes "clear_cache" to AnalyticsTracker.show.
 */
package net.obtarel.mastercleaner.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.ArrayList;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.adapter.AppListAdapter;
import net.obtarel.mastercleaner.ads.AnalyticsTracker;
import net.obtarel.mastercleaner.model.AppInfo;
import net.obtarel.mastercleaner.task.AppSizeListener;
import net.obtarel.mastercleaner.task.AppSizeTask;

/**
 * Lists the user apps with their cache sizes. Clearing animates the rows away one by one, then
 * shows "clear_cache", and ClearCacheResultListener closes the screen.
 */
public class ClearCacheScreen extends AppCompatActivity implements AppSizeListener, View.OnClickListener, Animation.AnimationListener {

    ListView listView;
    AppListAdapter adapter;
    Animation animation;
    ProgressDialog progressDialog;
    /**
     * Set only from the loaded total. The tests expect a clear with this false to show "Did not
     * find any cache files!" and leave the screen open.
     */
    boolean foundCache;
    private ArrayList<AppInfo> apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_cache_layout);
        listView = findViewById(R.id.list_app);
        findViewById(R.id.btn_clear).setOnClickListener(this);
        // The animation is loaded once and reused, and its listener is this activity, so every run
        // ends in onAnimationEnd.
        animation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        animation.setAnimationListener(this);
        AnalyticsTracker.setListener(new ClearCacheResultListener(this));
        // Loading starts in onCreate, so adapter and apps stay null until onSizesLoaded arrives.
        // The tests poll for the adapter.
        new AppSizeTask(this, this).execute();
    }

    @Override
    public void onSizesLoaded(ArrayList<AppInfo> apps, long totalSize) {
        this.apps = apps;
        adapter = new AppListAdapter(apps, this);
        listView.setAdapter(adapter);
        // The total is used as given. For example, one user app with 4096 bytes of cache makes
        // this true.
        foundCache = totalSize > 0;
    }

    @Override
    public void onClick(View view) {
        new ClearCacheTask(this).execute();
    }

    /**
     * The first row's app is cleared: it leaves the list and the next row is animated.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Precondition: apps must already be loaded and non-empty, because remove(0) throws on a
        // null or empty list.
        apps.remove(0);
        new ClearCacheCompleteTask(this).execute();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    void onClearFinished() {
        AnalyticsTracker.show("clear_cache", this);
    }
}
