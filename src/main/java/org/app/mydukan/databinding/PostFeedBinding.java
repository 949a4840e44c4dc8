/*
 * Binds the post card layout. A static table gives 27 view ids the slots 1 to 27, and mapBindings
 * fills a 28-slot array from the inflated root. The private constructor casts each slot to the
 * type the parent expects, taking the CardView root from slot 0. After setup it marks everything
 * dirty, but with no variables or observable fields a rebind only clears the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PostFeedBinding extends PostFeedBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the constructor reads. Adding a view needs a new id entry
        // here, a larger count in mapBindings and a new cast in the super call.
        sViewsWithIds.put(R.id.post_feed_layout, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.share_linear_layout, 4);
        sViewsWithIds.put(R.id.user_pic, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.location_layout, 7);
        sViewsWithIds.put(R.id.post_time, 8);
        sViewsWithIds.put(R.id.post_location, 9);
        sViewsWithIds.put(R.id.post_title, 10);
        sViewsWithIds.put(R.id.togglePostTitleTv, 11);
        sViewsWithIds.put(R.id.post_link, 12);
        sViewsWithIds.put(R.id.follow_user_iv, 13);
        sViewsWithIds.put(R.id.menu, 14);
        sViewsWithIds.put(R.id.btn_Call, 15);
        sViewsWithIds.put(R.id.show_more, 16);
        sViewsWithIds.put(R.id.poll_list_recyclerView, 17);
        sViewsWithIds.put(R.id.lyLileComment, 18);
        sViewsWithIds.put(R.id.post_like_layout, 19);
        sViewsWithIds.put(R.id.post_like_icon, 20);
        sViewsWithIds.put(R.id.post_like_count, 21);
        sViewsWithIds.put(R.id.post_comment_layout, 22);
        sViewsWithIds.put(R.id.post_comment_icon, 23);
        sViewsWithIds.put(R.id.post_comment_count, 24);
        sViewsWithIds.put(R.id.post_share_layout, 25);
        sViewsWithIds.put(R.id.post_share_icon, 26);
        sViewsWithIds.put(R.id.post_share_text, 27);
    }

    /**
     * The root is a CardView held only privately; the parent exposes postFeedLayout, from slot 1,
     * instead.
     */
    private final CardView rootCardView;
    private long mDirtyFlags = -1;

    public PostFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is one more than the highest slot, 27, so the root and every mapped view fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private PostFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so slots appear out of order.
        // For example, the sixth argument, menu, comes from slot 14 because R.id.menu was mapped
        // to 14 above.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (org.app.mydukan.customView.FontAwesomeTextView) bindings[23]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (org.app.mydukan.customView.FontAwesomeTextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (org.app.mydukan.customView.FontAwesomeTextView) bindings[26]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (at.blogc.android.views.ExpandableTextView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the plain tag on the root. setRootTag then attaches this binding to root so the
        // library can find it from the view.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and reset happen under the same lock as invalidateAll. An invalidation from
            // another thread therefore either lands before the reset and is consumed, or lands
            // after it and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
