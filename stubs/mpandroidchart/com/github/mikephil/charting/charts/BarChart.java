// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Bars from zero up to each entry's value, one colour per data set. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Sets the bars of each x side by side, see {@link BarData#groupBars}. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With no data this returns quietly, but MPAndroidChart's BarChart throws a
        // RuntimeException.
        if (data == null) return;
        data.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float dataXMin() {
        return data.getXMin() - data.getBarWidth() / 2f;
    }

    @Override
    protected float dataXMax() {
        return data.getXMax() + data.getBarWidth() / 2f;
    }

    @Override
    protected void drawValues(Canvas canvas, RectF plot) {
        float half = data.getBarWidth() / 2f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                float left = px(e.getX() - half), right = px(e.getX() + half);
                if (drawBarShadow) {
                    // The shadow colour is fixed here, but MPAndroidChart takes it from the data
                    // set, which defaults to rgb(215, 215, 215).
                    paint.setColor(Color.rgb(225, 225, 225));
                    canvas.drawRect(left, plot.top, right, plot.bottom, paint);
                }
                paint.setColor(set.getColor(i));
                float top = py(Math.max(0, e.getY()) * phaseY), bottom = py(Math.min(0, e.getY()) * phaseY);
                canvas.drawRect(left, Math.max(plot.top, top), right, Math.min(plot.bottom, bottom), paint);
                if (highlighted != null && highlighted.getDataSetIndex() == s && highlighted.getX() == e.getX()) {
                    paint.setColor(Color.argb(90, 0, 0, 0));
                    canvas.drawRect(left, Math.max(plot.top, top), right, Math.min(plot.bottom, bottom), paint);
                }
                textPaint.setTextSize(data.getValueTextSize() * density);
                textPaint.setColor(data.getValueTextColor());
                if (data.getValueTypeface() != null) textPaint.setTypeface(data.getValueTypeface());
                canvas.drawText(data.formatValue(e.getY(), e, s), (left + right) / 2f, top - 2 * density, textPaint);
                textPaint.setTextSize(10 * density);
                textPaint.setColor(Color.DKGRAY);
            }
        }
    }
}
