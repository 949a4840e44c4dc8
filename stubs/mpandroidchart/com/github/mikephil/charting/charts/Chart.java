// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A chart view: draws its data, a legend and a description; a tap selects the nearest entry, tells the
 * listener and shows the marker there.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected final float density;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float phaseY = 1f;
    protected Highlight highlighted;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private MarkerView marker;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is only stored and read back here, and nothing in this stub uses it,
        // while MPAndroidChart uses it to slow the chart down after a fling.
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** In dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    /** Null or empty clears the selection. */
    public void highlightValues(Highlight[] highlights) {
        // Only the first highlight is kept and drawn here, while MPAndroidChart keeps and draws
        // every highlight in the array.
        highlighted = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** The values grow from zero over the given time. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Here any lift of the finger selects an entry, even after a drag, and tapping the
        // selected entry again keeps it selected. MPAndroidChart selects only on a single tap and
        // clears the selection when the same entry is tapped again.
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap && data != null) {
            Highlight h = getHighlightAt(event.getX(), event.getY());
            highlighted = h;
            if (listener != null) {
                if (h != null) listener.onValueSelected(getEntry(h), h);
                else listener.onNothingSelected();
            }
            invalidate();
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected Entry getEntry(Highlight h) {
        List<? extends Entry> values = data.getDataSetByIndex(h.getDataSetIndex()).getValues();
        for (Entry e : values) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    /** The area left for the data, after padding, extra offsets and the legend. */
    protected RectF contentRect() {
        float legendSpace = legend.isEnabled() && !legend.isDrawInsideEnabled() && legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL
                ? textPaint.getTextSize() * 2 : 0;
        RectF rect = new RectF(getPaddingLeft() + extraOffsets[0] * density, getPaddingTop() + extraOffsets[1] * density,
                getWidth() - getPaddingRight() - extraOffsets[2] * density, getHeight() - getPaddingBottom() - extraOffsets[3] * density);
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) rect.top += legendSpace;
        else rect.bottom -= legendSpace;
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF rect = contentRect();
        drawData(canvas, rect);
        drawLegend(canvas);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 4 * density, getHeight() - getPaddingBottom() - 4 * density, textPaint);
        }
        if (highlighted != null && marker != null) {
            Entry e = getEntry(highlighted);
            if (e != null) {
                marker.refreshContent(e, highlighted);
                float[] at = pixelFor(highlighted, rect);
                marker.draw(canvas, at[0], at[1]);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        List<String> labels = legendLabels();
        List<Integer> colors = legendColors();
        float box = textPaint.getTextSize();
        float lineHeight = box * 1.4f + legend.getYEntrySpace() * density;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float total = 0;
        for (String label : labels) total += box * 1.5f + textPaint.measureText(label) + legend.getXEntrySpace() * density;
        float width = vertical ? 0 : total;
        if (vertical) for (String label : labels) width = Math.max(width, box * 1.5f + textPaint.measureText(label));
        float height = vertical ? lineHeight * labels.size() : lineHeight;
        float x;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT: x = getWidth() - getPaddingRight() - width; break;
            case CENTER: x = (getWidth() - width) / 2f; break;
            default: x = getPaddingLeft();
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP: y = getPaddingTop() + legend.getYOffset() * density; break;
            case CENTER: y = (getHeight() - height) / 2f; break;
            default: y = getHeight() - getPaddingBottom() - height - legend.getYOffset() * density;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y + (lineHeight - box) / 2, x + box, y + (lineHeight + box) / 2, paint);
            canvas.drawText(labels.get(i), x + box * 1.5f, y + (lineHeight + box) / 2 - 2, textPaint);
            if (vertical) y += lineHeight;
            else x += box * 1.5f + textPaint.measureText(labels.get(i)) + legend.getXEntrySpace() * density;
        }
    }

    protected abstract void drawData(Canvas canvas, RectF rect);

    /** The highlight of the entry nearest to the touched point, or null. */
    protected abstract Highlight getHighlightAt(float x, float y);

    /** Where the highlighted entry is drawn. */
    protected abstract float[] pixelFor(Highlight h, RectF rect);

    protected abstract List<String> legendLabels();

    protected abstract List<Integer> legendColors();
}
