/*
 * Rebuilds the row column on every call and returns the new TextViews in creation order, so list
 * index i is row i, the one labelled (i + 1) * 10%.
 */
package net.obtarel.mastercleaner.screens;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.obtarel.mastercleaner.R;
import net.obtarel.mastercleaner.util.BatteryLevels;

/**
 * Fills the column with the ten level rows, row 0 the lowest at the bottom, and tells the charged
 * rows apart by their colour.
 */
class BatteryItemLoader {

    ArrayList<TextView> loadItems(LinearLayout itemSource, int batteryLevel) {
        ArrayList<TextView> items = new ArrayList<TextView>();
        // Clearing first lets a second call replace the rows instead of adding ten more.
        itemSource.removeAllViews();
        for (int row = 0; row < 10; row++) {
            TextView item = new TextView(itemSource.getContext());
            item.setText((row + 1) * 10 + "%");
            item.setGravity(Gravity.CENTER);
            item.setTextColor(0xFFFFFFFF);
            item.setBackgroundColor(itemSource.getResources().getColor(
                    BatteryLevels.isCharged(row, batteryLevel) ? R.color.main_color : R.color.sub_color));
            // Inserting at index 0 pushes earlier rows down, so row 9 ends on top. Zero height
            // with weight 1 splits the column into ten equal rows.
            itemSource.addView(item, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            items.add(item);
        }
        return items;
    }
}
