/*
 * Builds the battery page. It reads the last battery status broadcast once, when the view is
 * created, and turns four of its extras into title, value and icon rows for a BatteryAdapter list.
 * Its button opens BatteryCheckScreen. The rows are a snapshot, and nothing here refreshes them
 * while the page stays shown.
 */
package net.obtarel.mastercleaner.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.adapter.BatteryAdapter;
import net.obtarel.mastercleaner.model.BatteryInfomation;
import net.obtarel.mastercleaner.screens.BatteryCheckScreen;
import net.obtarel.mastercleaner.util.BatteryLevels;

/**
 * Page 2, battery: the battery's level, temperature, voltage and technology from its sticky status,
 * and a button that opens BatteryCheckScreen.
 */
public class ThirdPageFragment extends Fragment {

	public static ThirdPageFragment newInstance() {
		return new ThirdPageFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_third_page_layout, container, false);
		ArrayList<BatteryInfomation> batteries = new ArrayList<BatteryInfomation>();
		// Registering a null receiver only returns the sticky ACTION_BATTERY_CHANGED intent, so
		// there is nothing to unregister later. The result is null when no status has been
		// broadcast yet.
		Intent status = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// With no status the list stays empty, but the check button is still wired below.
		if (status != null) {
			batteries.add(new BatteryInfomation("Level", BatteryLevels.percentage(status) + "%", R.drawable.ic_battery_normal));
			// The temperature extra is in tenths of a degree: 312 becomes 312 / 10f = 31.2, shown
			// as "31.2 °C".
			batteries.add(new BatteryInfomation("Temperature",
					status.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + " °C", R.drawable.ic_cpu));
			batteries.add(new BatteryInfomation("Voltage",
					status.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV", R.drawable.ic_battery_show));
			batteries.add(new BatteryInfomation("Technology",
					status.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY), R.drawable.ic_ram));
		}
		((ListView) view.findViewById(R.id.battery_info_list)).setAdapter(new BatteryAdapter(getActivity(), batteries));
		view.findViewById(R.id.btn_battery_check).setOnClickListener(new OpenDetailListener(this, BatteryCheckScreen.class));
		return view;
	}
}
