// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

/** Large values shortened with a suffix: 1500 as 1.5k, 2000000 as 2m. */
public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        double v = value;
        int step = 0;
        while (Math.abs(v) >= 1000 && step < SUFFIX.length - 1) {
            v /= 1000;
            step++;
        }
        String number = Utils.formatNumber((float) v, Math.abs(v) < 10 && step > 0 ? 1 : 0, false);
        if (number.endsWith(".0")) number = number.substring(0, number.length() - 2);
        return number + SUFFIX[step];
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value, null, 0);
    }
}
