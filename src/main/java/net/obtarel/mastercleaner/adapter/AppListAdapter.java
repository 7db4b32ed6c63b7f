/*
 * Binds each AppInfo in the given list to a row of item_app_layout, showing icon, name and cache
 * size with the check image hidden. Rows are recycled through an AppViewHolder kept as the view's
 * tag, so findViewById runs only when a new row is inflated.
 */
package net.obtarel.mastercleaner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.model.AppInfo;

public class AppListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private ArrayList<AppInfo> apps;

	public AppListAdapter(ArrayList<AppInfo> apps, Context context) {
		this.apps = apps;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so a row's id changes whenever items are inserted or
		// removed before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final AppViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_app_layout, parent, false);
			holder = new AppViewHolder(this);
			holder.icon = convertView
					.findViewById(R.id.img_item_cache_icon);
			holder.name = convertView
					.findViewById(R.id.tv_item_cache_name);
			holder.size = convertView.findViewById(R.id.tv_item_cache_size);
			holder.check = convertView.findViewById(R.id.check_item_cache);

			convertView.setTag(holder);
		} else {
			// A recycled row is assumed to have been inflated by the branch above, since its tag
			// is cast straight to AppViewHolder.
			holder = (AppViewHolder) convertView.getTag();
		}
		holder.icon.setImageBitmap(apps.get(position).getAppIcon());
		holder.name.setText(apps.get(position).getAppName());
		holder.check.setVisibility(View.GONE);
		long size = apps.get(position).getCacheSize();
		DecimalFormat df = new DecimalFormat();
		df.setMinimumFractionDigits(2);
		df.setMaximumFractionDigits(2);
		// Sizes of 1048576 bytes and up show in Mb, smaller ones in Kb, both with exactly two
		// decimals in the locale's format: 1572864 bytes gives 1.50 Mb and 512000 bytes gives
		// 500.00 Kb.
		if (size >= 1024 * 1024)
			holder.size.setText(df.format(size / 1048576f) + " Mb");
		else
			holder.size.setText(df.format(size / 1024f) + " Kb");
		return convertView;
	}
}
