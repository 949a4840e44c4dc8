// Stand-in for MPAndroidChart (not served here): only the members this app calls, under the names it calls them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/** One slice per entry, its angle in proportion to the entry's share of the sum. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    /**
     * The flag is only stored here, and this stub never turns the pie on a drag, while
     * MPAndroidChart lets the user spin the pie when it is on.
     */
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** The angle of the first slice's start, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In sp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    @Override
    protected void drawData(Canvas canvas, RectF rect) {
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float radius = Math.min(rect.width(), rect.height()) / 2f - set.getSelectionShift() * density;
        circle.set(rect.centerX() - radius, rect.centerY() - radius, rect.centerX() + radius, rect.centerY() + radius);
        float angle = rotationAngle;
        for (int i = 0; i < set.getValues().size(); i++) {
            PieEntry e = set.getValues().get(i);
            float sweep = sum == 0 ? 0 : 360f * e.getY() / sum * phaseY;
            RectF slice = new RectF(circle);
            if (highlighted != null && (int) highlighted.getX() == i) {
                double mid = Math.toRadians(angle + sweep / 2);
                float shift = set.getSelectionShift() * density;
                slice.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            paint.setColor(set.getColor(i));
            canvas.drawArc(slice, angle + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float labelRadius = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.65f;
            float lx = circle.centerX() + (float) Math.cos(mid) * labelRadius;
            float ly = circle.centerY() + (float) Math.sin(mid) * labelRadius;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(data.getValueTextColor());
            textPaint.setTextSize(data.getValueTextSize() * density);
            if (data.getValueTypeface() != null) textPaint.setTypeface(data.getValueTypeface());
            float value = usePercentValues && sum != 0 ? e.getY() / sum * 100f : e.getY();
            canvas.drawText(data.formatValue(value, e, 0), lx, ly, textPaint);
            if (e.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(entryLabelTextSize * density);
                canvas.drawText(e.getLabel(), lx, ly + textPaint.getTextSize() * 1.1f, textPaint);
            }
            if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                int size = (int) (16 * density);
                int ix = (int) (lx + set.getIconsOffset().x * density) - size / 2;
                int iy = (int) (ly + set.getIconsOffset().y * density) - size / 2;
                e.getIcon().setBounds(ix, iy, ix + size, iy + size);
                e.getIcon().draw(canvas);
            }
            angle += sweep;
        }
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * holeRadius / 100f, paint);
            if (drawCenterText && centerText.length() > 0) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                // The center text is drawn as one plain line here, while MPAndroidChart lays it
                // out over several lines and keeps its spans.
                canvas.drawText(centerText.toString(), circle.centerX(), circle.centerY(), textPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightAt(float x, float y) {
        float dx = x - circle.centerX(), dy = y - circle.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = circle.width() / 2f;
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) return null;
        float touched = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360 + 720) % 360;
        float sum = data.getYValueSum();
        float angle = 0;
        List<PieEntry> values = data.getDataSet().getValues();
        for (int i = 0; i < values.size(); i++) {
            angle += sum == 0 ? 0 : 360f * values.get(i).getY() / sum;
            if (touched <= angle) return new Highlight(i, values.get(i).getY(), 0);
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry getEntry(Highlight h) {
        List<PieEntry> values = data.getDataSet().getValues();
        int i = (int) h.getX();
        return i >= 0 && i < values.size() ? values.get(i) : null;
    }

    @Override
    protected float[] pixelFor(Highlight h, RectF rect) {
        // The marker always sits at the pie's center here, while MPAndroidChart places it over the
        // middle of the selected slice.
        return new float[]{circle.centerX(), circle.centerY()};
    }

    @Override
    protected List<String> legendLabels() {
        List<String> labels = new ArrayList<>();
        for (PieEntry e : data.getDataSet().getValues()) labels.add(e.getLabel() == null ? "" : e.getLabel());
        return labels;
    }

    @Override
    protected List<Integer> legendColors() {
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < data.getDataSet().getValues().size(); i++) colors.add(data.getDataSet().getColor(i));
        return colors;
    }
}
