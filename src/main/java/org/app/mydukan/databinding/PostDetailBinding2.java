/*
 * Maps a post detail screen of 42 identified views onto the fields EarningsFragmentBindingBase
 * declares. mapBindings fills 43 slots from the root; the private constructor keeps slot 0 as a
 * private RelativeLayout and casts slots 1 to 42 into the superclass constructor, then tags the
 * root and requests a rebind. The binding holds no variables and observes no fields, so the dirty
 * flag shared by invalidateAll, hasPendingBindings and executeBindings is the only state a rebind
 * touches.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.app.mydukan.R;

public class PostDetailBinding2 extends EarningsFragmentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index for mapBindings; every id maps to a distinct slot from 1 to 42,
     * leaving 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll writes 1; nonzero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;


    public PostDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 is the root in slot 0 plus the 42 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot from 1 to 42 is passed exactly once: back (slot 2) is the first view argument,
     * top_bar (1) the fortieth and user_pic (6) the last. bellow_comment_layout (37) and
     * top_comment_view (26) go in as plain View.
     */
    private PostDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow EarningsFragmentBindingBase's parameter order, not slot order. Several
        // neighbours share a type (ImageView, TextView, RelativeLayout), so a swapped index would
        // compile and then bind the wrong view without error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[37]
                , (LinearLayout) bindings[39]
                , (EditText) bindings[41]
                , (ImageView) bindings[40]
                , (RecyclerView) bindings[38]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (ImageView) bindings[32]
                , (RelativeLayout) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[11]
                , (TableLayout) bindings[18]
                , (RelativeLayout) bindings[5]
                , (SimpleDraweeView) bindings[17]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (ImageView) bindings[29]
                , (RelativeLayout) bindings[28]
                , (TextView) bindings[30]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[19]
                , (ImageView) bindings[35]
                , (RelativeLayout) bindings[34]
                , (TextView) bindings[36]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[42]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (View) bindings[26]
                , (ImageView) bindings[6]
        );
        // Slot 0 is the root view; the superclass gets no field for it, so it is held here and its
        // tag cleared before setRootTag attaches this binding to root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind so a pass scheduled by that call sees
            // pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and discarded, so callers get true whether or not the id belongs to
        // this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0 in the constructor), so there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked block keeps a concurrent invalidateAll from
        // being lost between read and reset; no view is updated afterward.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order listed here, from top_bar to send_comment_msg; the
        // constructor's casts must match each id's widget type or construction fails with
        // ClassCastException.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search_order, 3);
        sViewsWithIds.put(R.id.share_linear_layout, 4);
        sViewsWithIds.put(R.id.post_heading, 5);
        sViewsWithIds.put(R.id.user_pic, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.location_layout, 8);
        sViewsWithIds.put(R.id.post_use, 9);
        sViewsWithIds.put(R.id.post_time, 10);
        sViewsWithIds.put(R.id.post_dot, 11);
        sViewsWithIds.put(R.id.post_location, 12);
        sViewsWithIds.put(R.id.post_title, 13);
        sViewsWithIds.put(R.id.post_link, 14);
        sViewsWithIds.put(R.id.menu, 15);
        sViewsWithIds.put(R.id.post_image_layout, 16);
        sViewsWithIds.put(R.id.post_image, 17);
        sViewsWithIds.put(R.id.post_feed_table, 18);
        sViewsWithIds.put(R.id.post_reaction_layout, 19);
        sViewsWithIds.put(R.id.post_like_count, 20);
        sViewsWithIds.put(R.id.like_text, 21);
        sViewsWithIds.put(R.id.post_like_dot, 22);
        sViewsWithIds.put(R.id.post_comment_count, 23);
        sViewsWithIds.put(R.id.post_comment, 24);
        sViewsWithIds.put(R.id.order, 25);
        sViewsWithIds.put(R.id.top_comment_view, 26);
        sViewsWithIds.put(R.id.layout_reaction, 27);
        sViewsWithIds.put(R.id.post_like_layout, 28);
        sViewsWithIds.put(R.id.post_like_icon, 29);
        sViewsWithIds.put(R.id.post_like_text, 30);
        sViewsWithIds.put(R.id.post_comment_layout, 31);
        sViewsWithIds.put(R.id.post_comment_icon, 32);
        sViewsWithIds.put(R.id.post_comment_text, 33);
        sViewsWithIds.put(R.id.post_share_layout, 34);
        sViewsWithIds.put(R.id.post_share_icon, 35);
        sViewsWithIds.put(R.id.post_share_text, 36);
        sViewsWithIds.put(R.id.bellow_comment_layout, 37);
        sViewsWithIds.put(R.id.comments_rv, 38);
        sViewsWithIds.put(R.id.comment_et_layout, 39);
        sViewsWithIds.put(R.id.comment_user_pic, 40);
        sViewsWithIds.put(R.id.comment_message, 41);
        sViewsWithIds.put(R.id.send_comment_msg, 42);
    }


}
