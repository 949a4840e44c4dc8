/*
 * Runs a one-shot reveal: startFromLocation switches to the filling state and animates the circle
 * radius from 0 to width plus height over FILL_TIME ms, redrawing each frame, and the animation
 * end switches to the finished state, where onDraw paints the whole view white. setToFinishedFrame
 * jumps straight there without animating. Every state move goes through changeState, which
 * notifies the listener. Width and height are read when the fill starts, so the view must already
 * be laid out.
 */
package org.app.mydukan.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background that fills itself with a circle growing from a start point, then stays filled. The
 * listener hears each state: 0 not started, 1 filling, 2 finished.
 */
public class RevealBackgroundView extends View {
    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_FILL_STARTED = 1;
    public static final int STATE_FINISHED = 2;
    private static final int FILL_TIME = 400;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NOT_STARTED;
    private int startX;
    private int startY;
    private int radius;
    private OnStateChangeListener onStateChangeListener;

    public RevealBackgroundView(Context context) {
        this(context, null);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    public void startFromLocation(int[] location) {
        changeState(STATE_FILL_STARTED);
        // With a null location the circle grows from the centre; otherwise location holds x then y
        // in this view's own coordinates, since onDraw uses them directly.
        startX = location != null ? location[0] : getWidth() / 2;
        startY = location != null ? location[1] : getHeight() / 2;
        // Width plus height is never shorter than the diagonal, so the circle reaches every corner
        // from any point in the view; a 300x400 view ends at radius 700 against a 500 diagonal.
        ValueAnimator animator = ValueAnimator.ofInt(0, getWidth() + getHeight()).setDuration(FILL_TIME);
        animator.addUpdateListener(animation -> {
            radius = (Integer) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                changeState(STATE_FINISHED);
            }
        });
        animator.start();
    }

    public void setToFinishedFrame() {
        changeState(STATE_FINISHED);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_FINISHED) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        } else if (state == STATE_FILL_STARTED) {
            canvas.drawCircle(startX, startY, radius, fillPaint);
        }
    }

    private void changeState(int newState) {
        // Repeats are dropped, so calling setToFinishedFrame during a fill notifies once, and the
        // later animation end adds nothing.
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(newState);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }
}
