/*
 * Fills rows of item_battery_info_layout from a list of BatteryInfomation, each row showing an
 * icon resource, a title and a value. A BatteryViewHolder made once per inflated row is kept as
 * the row's tag and reused when the list view passes that row back.
 */
package net.obtarel.mastercleaner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.model.BatteryInfomation;

public class BatteryAdapter extends BaseAdapter {
	private ArrayList<BatteryInfomation> batteries; 
	private Context context;
	private LayoutInflater inflater;
	public BatteryAdapter(Context context, ArrayList<BatteryInfomation> batteries) {
		super();
		this.context = context;
		this.batteries = batteries;
	}

	@Override
	public int getCount() {
		return batteries.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The inflater is fetched from the context on every call, though it is needed only when a
		// new row has to be inflated.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		BatteryViewHolder holder;
		if (view == null) {
			View rowView = inflater.inflate(R.layout.item_battery_info_layout,
					parent, false);
			holder = BatteryViewHolder
					.create((LinearLayout) rowView);
			rowView.setTag(holder);
		} else {
			holder = (BatteryViewHolder) view.getTag();
		}
		
		holder.title.setText(batteries.get(position).getTitle());
		holder.value.setText(batteries.get(position).getValue());
		holder.icon.setImageResource(batteries.get(position).getIcon());
		
		// holder.layout is the row the holder was built from, so this returns the recycled view or
		// the newly inflated one.
		return holder.layout;
	}

}
