/*
 * Fluent builder: each setter stores one option and returns this, and show() reads them to
 * assemble a dialog whose FrameLayout holds a ViewPager of Fresco SimpleDraweeViews with the
 * overlay on top. The inner adapter and gesture listeners read the images list, hierarchyBuilder,
 * zooming and swipeToDismiss when a page is built or touched, not at show(), so changing these
 * afterwards still affects later pages and touches.
 */
package org.app.mydukan.customView.fresco.viewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Full-screen viewer for a list of images (their URLs), shown in a dialog with a swipeable pager,
 * an optional overlay view on top and a listener told about the image on screen.
 */
public class ImageViewerBuilder<T> {
    private final Context context;
    /**
     * Each element becomes a URL through String.valueOf, so T may be a String, a Uri or any type
     * whose toString gives the address.
     */
    private final List<T> images;
    /**
     * Zero-based index of the first page; defaults to 0.
     */
    private int startPosition;
    private boolean hideStatusBar;
    private boolean swipeToDismiss;
    private boolean zooming;
    private int backgroundColor = Color.BLACK;
    private View overlayView;
    private ImageChangeListener imageChangeListener;
    private GenericDraweeHierarchyBuilder hierarchyBuilder;

    public ImageViewerBuilder(Context context, List<T> images) {
        this.context = context;
        this.images = images;
    }

    public ImageViewerBuilder<T> setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public ImageViewerBuilder<T> hideStatusBar(boolean hide) {
        this.hideStatusBar = hide;
        return this;
    }

    public ImageViewerBuilder<T> allowSwipeToDismiss(boolean allow) {
        this.swipeToDismiss = allow;
        return this;
    }

    public ImageViewerBuilder<T> allowZooming(boolean allow) {
        this.zooming = allow;
        return this;
    }

    public ImageViewerBuilder<T> setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public ImageViewerBuilder<T> setOverlayView(View view) {
        this.overlayView = view;
        return this;
    }

    public ImageViewerBuilder<T> setImageChangeListener(ImageChangeListener listener) {
        this.imageChangeListener = listener;
        return this;
    }

    public ImageViewerBuilder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder builder) {
        this.hierarchyBuilder = builder;
        return this;
    }

    public Dialog show() {
        // hideStatusBar picks the fullscreen theme here, and the window flag added after
        // setContentView applies the same choice.
        final Dialog dialog = new Dialog(context, hideStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(backgroundColor);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new ImagesAdapter(dialog));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (imageChangeListener != null) {
                    imageChangeListener.onImageChange(position);
                }
            }
        });
        pager.setCurrentItem(startPosition, false);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (overlayView != null) {
            // A view may have only one parent, so the overlay is detached from any earlier one,
            // such as the root of a viewer shown before, or addView would throw.
            if (overlayView.getParent() != null) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }
            // Added after the pager, so it is drawn above it.
            root.addView(overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(root);
        if (hideStatusBar && dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialog.show();
        // Reports the opening image once the dialog is shown; later changes arrive through
        // onPageSelected.
        if (imageChangeListener != null) {
            imageChangeListener.onImageChange(startPosition);
        }
        return dialog;
    }

    private class ImagesAdapter extends PagerAdapter {
        private final Dialog dialog;

        ImagesAdapter(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its own view, the object instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final SimpleDraweeView image = new SimpleDraweeView(context);
            if (hierarchyBuilder != null) {
                // Each page builds its own hierarchy from the shared builder, since a Fresco
                // hierarchy may not be attached to more than one view at a time.
                image.setHierarchy(hierarchyBuilder.build());
            }
            image.setImageURI(String.valueOf(images.get(position)));
            final GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Claiming the down event lets the detector go on to report the double tap or
                    // fling of the same gesture.
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (zooming) {
                        // Toggles: a view already above 1x returns to 1x, otherwise it doubles,
                        // scaling about its pivot, the centre by default.
                        float scale = image.getScaleX() > 1f ? 1f : 2f;
                        image.setScaleX(scale);
                        image.setScaleY(scale);
                    }
                    return zooming;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Only a mostly vertical fling closes the dialog: vx 200, vy -900 dismisses,
                    // while vx 900, vy 200 returns false.
                    if (swipeToDismiss && Math.abs(velocityY) > Math.abs(velocityX)) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            // The detector's result becomes the listener's, so touches count as handled from the
            // down event on.
            image.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page is dropped; swiping back to it makes instantiateItem build it and load the
            // image again.
            container.removeView((View) object);
        }
    }
}
