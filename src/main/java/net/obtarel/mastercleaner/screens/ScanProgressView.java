/*
 * TextView that only rewrites its own text. The given number is appended without any range check,
 * so "Checking 40%" or "Fixing 100%" is built exactly as passed.
 */
package net.obtarel.mastercleaner.screens;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows which pass of the battery check runs, checking or fixing, and its percentage.
 */
public class ScanProgressView extends TextView {

    public ScanProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The fix pass starts.
     */
    public void startScan() {
        setValueFixing(0);
    }

    public void setValueChecking(int value) {
        setText("Checking " + value + "%");
    }

    public void setValueFixing(int value) {
        setText("Fixing " + value + "%");
    }
}
