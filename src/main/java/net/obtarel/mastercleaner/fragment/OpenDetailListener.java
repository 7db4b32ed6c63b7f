/*
 * Click handler used by all three pages. It keeps the page fragment and the activity class to
 * open, and on click passes the placement key before starting that activity.
 */
package net.obtarel.mastercleaner.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import net.obtarel.mastercleaner.ads.AnalyticsTracker;

/**
 * Shows the "main_to_detail" placement, then opens the page's detail screen.
 */
class OpenDetailListener implements View.OnClickListener {
	final Fragment page;
	final Class<?> screen;

	OpenDetailListener(Fragment page, Class<?> screen) {
		this.page = page;
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		AnalyticsTracker.show("main_to_detail", page.getActivity());
		// getActivity() is read at click time, not at construction, so the intent always uses the
		// activity the fragment is attached to at that moment.
		page.startActivity(new Intent(page.getActivity(), screen));
	}
}
