// Stand-in for blackmambalibrary's range bar (a local module, no artifact): only the members this app
// calls. A bar with two thumbs over [minValue, maxValue]; dragging a thumb reports the chosen range.
package com.example.blackmambalibrary.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.blackmambalibrary.listeners.OnRangeSeekbarChangeListener;

public class BlackmambaRangebar extends View {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float minValue;
    private final float maxValue;
    private float selectedMin;
    private float selectedMax;
    private boolean draggingMin;
    private OnRangeSeekbarChangeListener listener;

    public BlackmambaRangebar(Context context) {
        this(context, null);
    }

    public BlackmambaRangebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        minValue = attrs == null ? 0 : attrs.getAttributeFloatValue(NS, "min_value", 0);
        maxValue = attrs == null ? 100 : attrs.getAttributeFloatValue(NS, "max_value", 100);
        selectedMin = minValue;
        selectedMax = maxValue;
        track.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        thumb.setColor(Color.rgb(0x3f, 0x51, 0xb5));
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onRangeChanged(Math.round(selectedMin), Math.round(selectedMax));
        }
    }

    private float radius() {
        return getHeight() / 3f;
    }

    private float toX(float value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * (value - minValue) / (maxValue - minValue);
    }

    private float toValue(float x) {
        float r = radius();
        float fraction = (x - r) / Math.max(1f, getWidth() - 2 * r);
        return minValue + Math.max(0f, Math.min(1f, fraction)) * (maxValue - minValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    selectedMin = Math.min(value, selectedMax);
                } else {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(Math.round(selectedMin), Math.round(selectedMax));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        track.setColor(Color.LTGRAY);
        canvas.drawLine(toX(minValue), cy, toX(maxValue), cy, track);
        track.setColor(thumb.getColor());
        canvas.drawLine(toX(selectedMin), cy, toX(selectedMax), cy, track);
        canvas.drawCircle(toX(selectedMin), cy, radius(), thumb);
        canvas.drawCircle(toX(selectedMax), cy, radius(), thumb);
    }
}
