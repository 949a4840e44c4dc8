// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/** A chart on x and y axes: maps values to pixels and draws the axes, their labels and grid. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private static final int Y_LABELS = 5;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom;
    private boolean drawGridBackground;
    protected float xMin, xMax, yMin, yMax;
    private RectF plot = new RectF();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        // The flag is only stored and nothing here zooms, but in MPAndroidChart scaling is on by
        // default and this flag makes x and y scale together on a pinch.
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The x range of the data before the axis settings. */
    protected float dataXMin() {
        return data.getXMin();
    }

    protected float dataXMax() {
        return data.getXMax();
    }

    private void computeRanges() {
        xMin = xAxis.getAxisMinimum(dataXMin());
        xMax = xAxis.getAxisMaximum(dataXMax());
        if (xMax <= xMin) xMax = xMin + 1;
        // No bottom space is added, and the right axis shares this range, but MPAndroidChart pads
        // the minimum by spaceBottom and scales each axis from its own data sets.
        float low = axisLeft.getAxisMinimum(data.getYMin());
        float high = data.getYMax();
        high = axisLeft.getAxisMaximum(high + (high - low) * axisLeft.getSpaceTop() / 100f);
        if (high <= low) high = low + 1;
        yMin = low;
        yMax = high;
    }

    protected float px(float x) {
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
    }

    protected float py(float y) {
        return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
    }

    @Override
    protected void drawData(Canvas canvas, RectF rect) {
        computeRanges();
        float labelWidth = axisLeft.isEnabled() ? textPaint.measureText(axisLeft.getFormattedLabel(yMax)) + 6 * density : 0;
        float rightWidth = axisRight.isEnabled() ? textPaint.measureText(axisRight.getFormattedLabel(yMax)) + 6 * density : 0;
        float labelHeight = textPaint.getTextSize() * 1.5f;
        plot = new RectF(rect.left + labelWidth, rect.top + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelHeight : 0),
                rect.right - rightWidth, rect.bottom - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelHeight : 0));
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density);
        // This draws six evenly spaced, unrounded labels from yMin to yMax, but MPAndroidChart's
        // default of six labels rounds the step to a readable interval.
        for (int i = 0; i <= Y_LABELS; i++) {
            float value = yMin + (yMax - yMin) * i / Y_LABELS;
            float y = py(value);
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(plot.left, y, plot.right, y, paint);
            if (axisLeft.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), plot.left - 3 * density, y, textPaint);
            }
            if (axisRight.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(value), plot.right + 3 * density, y, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / 8f);
            if (xAxis.getGranularity() > 0) step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
            float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0;
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? plot.bottom + textPaint.getTextSize() * 1.2f : plot.top - 4 * density;
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = xMin; x + shift <= xMax + 1e-3f; x += step) {
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px(x), plot.top, px(x), plot.bottom, paint);
                canvas.drawText(xAxis.getFormattedLabel(x), px(x + shift), labelY, textPaint);
            }
        }
        drawValues(canvas, plot);
    }

    protected abstract void drawValues(Canvas canvas, RectF plot);

    @Override
    protected Highlight getHighlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = 24 * density;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry e : data.getDataSetByIndex(s).getValues()) {
                float d = Math.abs(px(e.getX()) - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] pixelFor(Highlight h, RectF rect) {
        return new float[]{px(h.getX()), py(h.getY() * phaseY)};
    }

    @Override
    protected List<String> legendLabels() {
        List<String> labels = new ArrayList<>();
        for (int s = 0; s < data.getDataSetCount(); s++) labels.add(String.valueOf(data.getDataSetByIndex(s).getLabel()));
        return labels;
    }

    @Override
    protected List<Integer> legendColors() {
        List<Integer> colors = new ArrayList<>();
        for (int s = 0; s < data.getDataSetCount(); s++) colors.add(((DataSet<?>) data.getDataSetByIndex(s)).getColor(0));
        return colors;
    }
}
