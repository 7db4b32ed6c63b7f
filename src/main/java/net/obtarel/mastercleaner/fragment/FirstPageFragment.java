/*
 * Builds the first pager page: it inflates the page layout and wires its one button to an
 * OpenDetailListener that opens CoolerScreen from this fragment.
 */
package net.obtarel.mastercleaner.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.screens.CoolerScreen;

/**
 * Page 0, cpu: a button that opens CoolerScreen.
 */
public class FirstPageFragment extends Fragment {

	public static FirstPageFragment newInstance() {
		return new FirstPageFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With attachToRoot false the view is not added to the container here; the fragment
		// machinery attaches whatever onCreateView returns.
		View view = inflater.inflate(R.layout.fragment_first_page_layout, container, false);
		view.findViewById(R.id.btn_cooler).setOnClickListener(new OpenDetailListener(this, CoolerScreen.class));
		return view;
	}
}
