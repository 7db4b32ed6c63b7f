/*
 * Caches the icon, title and value views of one battery row so the id lookups run once per row.
 * Only create builds one, finding the three children inside the given LinearLayout, which the
 * layout field keeps as the row itself.
 */
package net.obtarel.mastercleaner.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.obtarel.mastercleaner.R;

class BatteryViewHolder {

	public final LinearLayout layout;
	public final ImageView icon;
	public final TextView title;
	public final TextView value;

	private BatteryViewHolder(LinearLayout layout, ImageView icon,
			TextView title, TextView value) {
		this.layout = layout;
		this.icon = icon;
		this.title = title;
		this.value = value;
	}
	
	public static BatteryViewHolder create(LinearLayout layout) {
		ImageView icon = layout.findViewById(R.id.itemImgInfo);
		TextView title = layout.findViewById(R.id.itemTitle);
		TextView value = layout.findViewById(R.id.itemValues);
		return new BatteryViewHolder(layout, icon, title, value);
	}

}
