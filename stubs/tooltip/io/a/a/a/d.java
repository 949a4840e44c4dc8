// Stand-in for SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip, not served here): only the
// members this app calls, under the names it calls them. A popup that shows a layout next to an anchor.
package io.a.a.a;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/** SimpleTooltip */
public class d {
    private final View anchor;
    private final View content;
    private final int gravity;
    private final PopupWindow popup;

    private d(a_2 builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false);
        popup = new PopupWindow(content, -2, -2, builder.dismissOnOutsideTouch);
        popup.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popup.setAnimationStyle(builder.animated ? android.R.style.Animation_Dialog : 0);
        final b_2 listener = builder.dismissListener;
        popup.setOnDismissListener(() -> {
            if (listener != null) {
                listener.a(d.this);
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

    /** OnDismissListener */
    public interface b_2 {
        void a(d tooltip);
    }

    /** Builder */
    public static class a_2 {
        private final Context context;
        private View anchor;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean dismissOnOutsideTouch = true;
        private int backgroundColor;
        private int layoutRes;
        private b_2 dismissListener;

        public a_2(Context context) {
            this.context = context;
        }

        /** anchorView */
        public a_2 a(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** gravity */
        public a_2 b(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** animated */
        public a_2 a(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** transparentOverlay: the screen behind is never dimmed here */
        public a_2 b(boolean transparentOverlay) {
            return this;
        }

        /** dismissOnOutsideTouch */
        public a_2 c(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        /** backgroundColor */
        public a_2 c(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** contentView (a layout resource) */
        public a_2 a(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** onDismissListener */
        public a_2 a(b_2 listener) {
            this.dismissListener = listener;
            return this;
        }

        /** build */
        public d a() {
            return new d(this);
        }
    }
}
