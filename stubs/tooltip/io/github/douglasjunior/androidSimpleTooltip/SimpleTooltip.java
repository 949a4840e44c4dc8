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
        popup.setAnimationStyle(builder.animated ? android.R.style.Animation_Dialog : 0);
        final OnDismissListener listener = builder.dismissListener;
        popup.setOnDismissListener(() -> {
            if (listener != null) {
                listener.a(SimpleTooltip.this);
            }
        });
    }

    /** findViewById in the tooltip's content. */
    public View a(int id) {
        return content.findViewById(id);
    }

    /** show: above the anchor for Gravity.TOP, else below it; an anchor not yet on the screen shows it once it is. */
    public void a() {
        if (popup.isShowing()) {
            return;
        }
        if (anchor.getWindowToken() == null) {
            anchor.post(this::a);
            return;
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yOff = gravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, 0, yOff);
    }

    public interface OnDismissListener {
        void a(SimpleTooltip tooltip);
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

        /** anchorView */
        public Builder a(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** gravity */
        public Builder b(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** animated */
        public Builder a(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** transparentOverlay: the screen behind is never dimmed here */
        public Builder b(boolean transparentOverlay) {
            return this;
        }

        /** dismissOnOutsideTouch */
        public Builder c(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        /** backgroundColor */
        public Builder c(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** contentView (a layout resource) */
        public Builder a(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** onDismissListener */
        public Builder a(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /** build */
        public SimpleTooltip a() {
            return new SimpleTooltip(this);
        }
    }
}
