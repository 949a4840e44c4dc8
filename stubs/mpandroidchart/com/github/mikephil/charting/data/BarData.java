// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.data;

/** Bar data sets; bars of several sets can be grouped side by side. */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        super(sets);
    }

    /** In x units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** The x width of one group of bars, one bar per set. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * The i-th entries of all sets form group i, which starts at fromX + i * group width;
     * each entry's x becomes the centre of its bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (BarDataSet set : dataSets) groups = Math.max(groups, set.getValues().size());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int g = 0; g < groups; g++) {
            float x = fromX + g * groupWidth + groupSpace / 2f;
            for (BarDataSet set : dataSets) {
                x += barSpace / 2f;
                if (g < set.getValues().size()) {
                    set.getValues().get(g).setX(x + barWidth / 2f);
                }
                x += barWidth + barSpace / 2f;
            }
        }
    }
}
