/*
 * Pins the row indices that BatteryLevels reports as low and as inactive for a charge value,
 * around the 20 and 21 boundary.
 */
package net.obtarel.mastercleaner.util;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BatteryLevelsTest {

    @Test
    public void chargedRowsAreLowOnlyAtTwentyPercentOrLess() {
        // At 20, rows 0 and 1 are low; at 19 only row 0; at 21 none. A charge of 9 also gives no
        // low rows.
        assertEquals(Arrays.asList(0, 1), BatteryLevels.findLowLevels(20));
        assertEquals(Arrays.asList(0), BatteryLevels.findLowLevels(19));
        assertEquals(Arrays.asList(), BatteryLevels.findLowLevels(21));
        assertEquals(Arrays.asList(), BatteryLevels.findLowLevels(9));
    }

    @Test
    public void rowsAboveTheChargeAreInactiveUnlessAlreadyLow() {
        // At 20 the low rows 0 and 1 are left out, so inactive starts at 2. At 59, with row 5
        // passed in as low, rows 6 to 9 are inactive, and at 100 no row is.
        assertEquals(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9), BatteryLevels.findInactiveLevels(20, BatteryLevels.findLowLevels(20)));
        assertEquals(Arrays.asList(), BatteryLevels.findInactiveLevels(100, new ArrayList<Integer>()));
        assertEquals(Arrays.asList(6, 7, 8, 9), BatteryLevels.findInactiveLevels(59, new ArrayList<Integer>(Arrays.asList(5))));
    }
}
