/*
 * Hosts a three-page pager with a matching radio button bar, and routes start-up and back presses
 * through AnalyticsTracker placements. onCreate registers the placements and calls
 * InterstitialLoader.load, whose callback shows "start_app", then binds views and builds the
 * pager. A checked button moves the pager, and a selected page checks its button and restyles all
 * three. Back shows a rating dialog while the "check" preference is 0; after that it shows the
 * "backpressed" placement, whose outcome BackPressedResultListener turns into finish().
 */
package net.obtarel.mastercleaner.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.adapter.AppPagerAdapter;
import net.obtarel.mastercleaner.ads.AnalyticsTracker;
import net.obtarel.mastercleaner.ads.InterstitialLoader;

public class MainScreen extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /*UIs*/

    private ViewPager pager;
    /**
     * Children must be in the order cpu, ram, cache, because onPageSelected checks them by
     * position while onCheckedChanged maps them by id to pages 0, 1 and 2.
     */
    private RadioGroup btnGroup;
    private RadioButton ramBtn;
    private RadioButton cpuBtn;
    private RadioButton cacheBtn;


    /*Data*/
    private AppPagerAdapter pagerAdapter;

    /**
     * Attaches both listeners, so later button checks and swipes reach this activity.
     */
    private void bindViews() {
        pager = findViewById(R.id.viewpager);
        btnGroup = findViewById(R.id.main_button);
        ramBtn = findViewById(R.id.ram_btn);
        cpuBtn = findViewById(R.id.cpu_btn);
        cacheBtn = findViewById(R.id.cache_btn);
        btnGroup.setOnCheckedChangeListener(this);
        pager.setOnPageChangeListener(this);
    }

    /**
     * Keeps every page within three positions of the current one, which covers all three pages the
     * buttons reach, so switching does not rebuild their fragments.
     */
    private void setupPager() {
        pagerAdapter = new AppPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(3);
    }

    /**
     * Required by View.OnClickListener; clicks do nothing here.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_layout);
        // From here on, done or result events for "backpressed" finish this activity; other ids
        // are ignored.
        AnalyticsTracker.setListener(new BackPressedResultListener(this));
        // Registers the ids the other screens show or match: "start_app" from
        // StartAppResultListener, plus "cooler", "clear_cache", "battery_check" and "backpressed".
        AnalyticsTracker.addPlacement(this, "start_app", "fb", "YOUR_FACEBOOK_PLACEMENT_ID", 1, 1, 0, 0, 0, 0);
        AnalyticsTracker.addPlacement(this, "main_to_detail", "fb", "YOUR_FACEBOOK_PLACEMENT_ID", 1, 1, 0, 0, 0, 0);
        AnalyticsTracker.addPlacement(this, "cooler", "fb", "YOUR_FACEBOOK_PLACEMENT_ID", 1, 1, 0, 0, 0, 0);
        AnalyticsTracker.addPlacement(this, "clear_cache", "fb", "YOUR_FACEBOOK_PLACEMENT_ID", 1, 1, 0, 0, 0, 0);
        AnalyticsTracker.addPlacement(this, "battery_check", "fb", "YOUR_FACEBOOK_PLACEMENT_ID", 1, 1, 0, 0, 0, 0);
        AnalyticsTracker.addPlacement(this, "backpressed", "fb", "YOUR_FACEBOOK_PLACEMENT_ID", 1, 1, 0, 0, 0, 0);

        // StartAppResultListener shows "start_app" whatever result code this load reports.
        InterstitialLoader.load(this, 2, new StartAppResultListener(this));
        // bindViews must come first, since setupPager uses the pager field that bindViews fills.
        bindViews();
        setupPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A detail screen hands the tracker its own listener, so this screen hands its own again.
        AnalyticsTracker.setListener(new BackPressedResultListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Required by OnPageChangeListener; only the final page in onPageSelected is handled.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }
    /**
     * Opens this app's store page through the market scheme. If no app handles that scheme, it
     * tries the web address, and if that also fails it shows a short toast.
     */
    public void openMarket(){
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }catch (Exception ex){
                Toast.makeText(this,"unable to find market app",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * super.onBackPressed is not called, so back alone does not close the activity here; only a
     * listener calling finish(), such as BackPressedResultListener, does.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences(
                "launchMarket", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A missing "check" value reads as 0, so the rating prompt appears on every back press
        // until a nonzero value is stored under that key. The editor created above is passed only
        // to the Yes listener.
        if (prefs.getInt("check", 0) == 0) {
            SweetAlertDialog pDialog =
                    new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            pDialog.setTitleText("Please!");
            pDialog.setContentText("Rate our app 5 stars! Thank you much!");
            pDialog.setCustomImage(R.drawable.ic_star_rateapp);
            pDialog.setCancelText("Later");
            pDialog.setConfirmText("Yes");
            pDialog.showCancelButton(true);
            pDialog.setCancelClickListener(new BackPressedConfirmListener(this, pDialog));
            pDialog.setConfirmClickListener(new DontAskAgainExitListener(this, editor, pDialog)).show();
        } else {
            // Once the prompt no longer shows, back shows the "backpressed" placement, and its
            // done or result event finishes the activity.
            AnalyticsTracker.show("backpressed", this);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Reads the group's checked id rather than checkedId. Any id other than cpu or ram,
        // including -1 when no button is checked, selects page 2.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.cpu_btn: {
                pager.setCurrentItem(0);
                break;
            }
            case R.id.ram_btn: {
                pager.setCurrentItem(1);
                break;
            }
            default: {
                pager.setCurrentItem(2);
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Checking the page's button fires onCheckedChanged, which sets the pager to the page already
     * selected. All three buttons are then restyled: the selected one uses main_color and its
     * _show drawables, the others sub_color and the plain ones.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0: {
                //VISIBLE CPU ITEM
                ((RadioButton) btnGroup.getChildAt(0)).setChecked(true);
                ramBtn.setTextColor(getResources().getColor(R.color.sub_color));
                ramBtn.setBackgroundResource(R.drawable.background_main_item_hidden);
                ramBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_ram), null, null);
                // Padding is set again after each background change, because setBackgroundResource
                // can replace the view's padding with the drawable's own.
                ramBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));

                cpuBtn.setTextColor(getResources().getColor(R.color.main_color));
                cpuBtn.setBackgroundResource(R.drawable.background_main_item_show);
                cpuBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_cpu_show), null, null);
                cpuBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));
                cacheBtn.setTextColor(getResources().getColor(R.color.sub_color));
                cacheBtn.setBackgroundResource(R.drawable.background_main_item_hidden);
                cacheBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_battery_normal), null, null);
                cacheBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));
                break;
            }
            case 1: {
                // VISIBLE RAM ITEM
                ((RadioButton) btnGroup.getChildAt(1)).setChecked(true);
                ramBtn.setTextColor(getResources().getColor(R.color.main_color));
                ramBtn.setBackgroundResource(R.drawable.background_main_item_show);
                ramBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_ram_show), null, null);
                ramBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));

                cpuBtn.setTextColor(getResources().getColor(R.color.sub_color));
                cpuBtn.setBackgroundResource(R.drawable.background_main_item_hidden);
                cpuBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_cpu), null, null);
                cpuBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));
                cacheBtn.setTextColor(getResources().getColor(R.color.sub_color));
                cacheBtn.setBackgroundResource(R.drawable.background_main_item_hidden);
                cacheBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_battery_normal), null, null);
                cacheBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));
                break;
            }
            // Any position other than 0 or 1 is treated as the third page, whose button uses the
            // battery drawables.
            default: {
                //VISIBLE CACHE ITEM
                ((RadioButton) btnGroup.getChildAt(2)).setChecked(true);
                ramBtn.setTextColor(getResources().getColor(R.color.sub_color));
                ramBtn.setBackgroundResource(R.drawable.background_main_item_hidden);
                ramBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_ram), null, null);
                ramBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));

                cpuBtn.setTextColor(getResources().getColor(R.color.sub_color));
                cpuBtn.setBackgroundResource(R.drawable.background_main_item_hidden);
                cpuBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_cpu), null, null);
                cpuBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));
                cacheBtn.setTextColor(getResources().getColor(R.color.main_color));
                cacheBtn.setBackgroundResource(R.drawable.background_main_item_show);
                cacheBtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_battery_show), null, null);
                cacheBtn.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, getResources().getDimensionPixelOffset(R.dimen._5sdp));

                break;
            }
        }
    }

}
