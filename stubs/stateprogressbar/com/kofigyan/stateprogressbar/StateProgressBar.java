// Stand-in for StateProgressBar (not served here): only the members this app calls. Draws one
// numbered circle per state, with its label below, and fills those up to the current state.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {
    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int DONE = Color.rgb(0x4c, 0xaf, 0x50);
    private static final int TODO = Color.rgb(0xbd, 0xbd, 0xbd);
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint number = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] descriptions = new String[0];
    private int maxState = 4;
    private int currentState = 1;

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        number.setColor(Color.WHITE);
        number.setTextAlign(Paint.Align.CENTER);
        number.setTextSize(12 * density);
        label.setColor(Color.DKGRAY);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(11 * density);
        setMinimumHeight((int) (64 * density));
    }

    public void setCurrentStateNumber(StateNumber state) {
        // A state past the last is clamped here, so FIVE with four states gives 4, while the
        // library throws IllegalStateException instead.
        currentState = Math.min(state.getValue(), maxState);
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentState;
    }

    public void setStateDescriptionData(String[] data) {
        descriptions = data.clone();
        if (data.length > 0) {
            maxState = data.length;
            currentState = Math.min(currentState, maxState);
        }
        invalidate();
    }

    public void setStateDescriptionTypeface(String assetPath) {
        label.setTypeface(loadTypeface(assetPath));
        invalidate();
    }

    public void setStateNumberTypeface(String assetPath) {
        number.setTypeface(loadTypeface(assetPath));
        invalidate();
    }

    private Typeface loadTypeface(String assetPath) {
        try {
            return Typeface.createFromAsset(getContext().getAssets(), assetPath);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) maxState;
        float radius = Math.min(slot, getHeight() / 2f) / 3f;
        float cy = radius + getPaddingTop();
        circle.setStrokeWidth(radius / 4);
        for (int i = 1; i < maxState; i++) {
            circle.setColor(i < currentState ? DONE : TODO);
            canvas.drawLine(slot * i - slot / 2, cy, slot * i + slot / 2, cy, circle);
        }
        for (int i = 0; i < maxState; i++) {
            float cx = slot * i + slot / 2;
            circle.setColor(i < currentState ? DONE : TODO);
            canvas.drawCircle(cx, cy, radius, circle);
            canvas.drawText(String.valueOf(i + 1), cx, cy - (number.ascent() + number.descent()) / 2, number);
            if (i < descriptions.length) {
                canvas.drawText(descriptions[i], cx, cy + radius - label.ascent() + radius / 2, label);
            }
        }
    }
}
