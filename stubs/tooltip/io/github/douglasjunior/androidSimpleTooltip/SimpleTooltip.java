// Stand-in for SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip, not served here): only the
// members this app calls, under the names it calls them. A popup that shows a layout next to an anchor.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public class SimpleTooltip {
    private final View anchor;
    private final View content;
    private final int gravity;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false);
        popup = new PopupWindow(content, -2, -2, builder.dismissOnOutsideTouch);
        popup.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        // Animation here only picks the dialog window animation, while the library's animated
        // tooltip keeps moving back and forth while shown.
        popup.setAnimationStyle(builder.animated ? android.R.style.Animation_Dialog : 0);
        final OnDismissListener listener = builder.dismissListener;
        popup.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss(SimpleTooltip.this);
            }
        });
    }

    /** Looks the id up in the tooltip's content. */
    public View findViewById(int id) {
        return content.findViewById(id);
    }

    /** Above the anchor for Gravity.TOP, else below it; an anchor not yet on the screen shows it once it is. */
    public void show() {
        if (popup.isShowing()) {
            return;
        }
        if (anchor.getWindowToken() == null) {
            anchor.post(this::show);
            return;
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Gravity.START, END and CENTER all fall to below here, though the library places the
        // tooltip on those sides.
        int yOff = gravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, 0, yOff);
    }

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean dismissOnOutsideTouch = true;
        private int backgroundColor;
        private int layoutRes;
        private OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** The screen behind is never dimmed here. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** The content: a layout resource. */
        public Builder contentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public SimpleTooltip build() {
            // No argument check here, while the library's build throws IllegalArgumentException
            // when the context or anchor view is missing.
            return new SimpleTooltip(this);
        }
    }
}
