/*
 * Holds the four views of one app list row, plus the AppListAdapter that created it.
 */
package net.obtarel.mastercleaner.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class AppViewHolder {

	ImageView icon;
	TextView name;
	TextView size;
	ImageView check;
	final AppListAdapter owner;
	
	public AppViewHolder(AppListAdapter owner) {
		this.owner = owner;
	}
}
