// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart and how their values are written. */
public class ChartData<S extends DataSet<? extends Entry>> {
    protected final List<S> dataSets;
    private IValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;
    private Typeface valueTypeface;

    @SafeVarargs
    public ChartData(S... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public S getDataSetByIndex(int index) {
        // An index out of range throws here, while MPAndroidChart's ChartData returns null.
        return dataSets.get(index);
    }

    /** Nothing is cached, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public String formatValue(float value, Entry entry, int dataSetIndex) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, entry, dataSetIndex)
                : Utils.formatNumber(value, 1, true);
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public float getYMax() {
        // Because the maximum starts at 0, it is never below 0 in this stub, while
        // MPAndroidChart's ChartData gives the true maximum of all sets.
        float max = 0;
        for (S set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }

    public float getYMin() {
        // Because the minimum starts at 0, it is never above 0 here, unlike MPAndroidChart's.
        float min = 0;
        for (S set : dataSets) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (S set : dataSets) if (!set.getValues().isEmpty()) min = Math.min(min, set.getXMin());
        return min == Float.MAX_VALUE ? 0 : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (S set : dataSets) if (!set.getValues().isEmpty()) max = Math.max(max, set.getXMax());
        return max == -Float.MAX_VALUE ? 0 : max;
    }
}
