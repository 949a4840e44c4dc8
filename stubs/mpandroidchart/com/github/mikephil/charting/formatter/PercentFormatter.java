// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

/** One decimal and a percent sign. */
public class PercentFormatter implements IValueFormatter, IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        // There is no thousands separator here, while MPAndroidChart's formatter writes 1234.5 as
        // 1,234.5 %.
        return Utils.formatNumber(value, 1, false) + " %";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value, null, 0);
    }
}
