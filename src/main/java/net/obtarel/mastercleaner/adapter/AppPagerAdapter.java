/*
 * Serves three pages to a view pager from the first, second and third page fragments, created once
 * in the constructor and kept in the public fragments list in that order.
 */
package net.obtarel.mastercleaner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import net.obtarel.mastercleaner.fragment.FirstPageFragment;
import net.obtarel.mastercleaner.fragment.SecondPageFragment;
import net.obtarel.mastercleaner.fragment.ThirdPageFragment;

public class AppPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Each adapter holds the three fragments that its constructor makes.
	 */
	public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	public AppPagerAdapter(FragmentManager fm) {
		super(fm);
		fragments.add(FirstPageFragment.newInstance());
		fragments.add(SecondPageFragment.newInstance());
		fragments.add(ThirdPageFragment.newInstance());
	}

	@Override
	public int getCount() {
		// Fixed at 3 to match the three fragments added in the constructor; getItem indexes the
		// list directly, so the two must stay in step.
		return 3;
	}

	@Override
	public Fragment getItem(int pos) {
		return fragments.get(pos);
	}

}
