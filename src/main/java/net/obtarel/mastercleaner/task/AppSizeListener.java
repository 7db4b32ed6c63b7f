/*
 * Receives the loaded user apps and the sum of their cache sizes.
 */
package net.obtarel.mastercleaner.task;

import java.util.ArrayList;

import net.obtarel.mastercleaner.model.AppInfo;

public interface AppSizeListener {
    void onSizesLoaded(ArrayList<AppInfo> apps, long totalSize);
}
