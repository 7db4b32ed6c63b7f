/*
 * Builds the second pager page in the same way as the first. Its button opens ClearCacheScreen
 * through OpenDetailListener.
 */
package net.obtarel.mastercleaner.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.screens.ClearCacheScreen;

/**
 * Page 1, ram: a button that opens ClearCacheScreen.
 */
public class SecondPageFragment extends Fragment {

	public static SecondPageFragment newInstance() {
		return new SecondPageFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_second_page_layout, container, false);
		// The listener holds this fragment rather than its activity, so the activity is looked up
		// only when the button is clicked.
		view.findViewById(R.id.btn_clear_cache).setOnClickListener(new OpenDetailListener(this, ClearCacheScreen.class));
		return view;
	}
}
