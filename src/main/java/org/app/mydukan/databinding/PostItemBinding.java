/*
 * Binds a post feed item whose layout includes a nested video_item layout. mapBindings fills a
 * 49-slot array: slot 0 is the root LinearLayout, slot 1 is the container that includes
 * video_item, and slot 2 receives the nested VideoItemBinding. Slots 3 to 48 hold the id-tagged
 * views from sViewsWithIds. The private constructor casts every slot once into
 * PostFeedLiteBindingBase's parameters and passes localFieldCount 1, the slot onFieldChange uses
 * for the nested binding. Invalidation, the pending check and execution all cascade to videoItem,
 * and a whole-object change reported by videoItem sets a dirty bit here so this binding rebinds
 * too.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PostItemBinding extends PostFeedLiteBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 49 must equal the count given to mapBindings, because both describe the same
        // slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The view in slot 1 includes the video_item layout, whose binding is stored in slot 2.
        // That is why sViewsWithIds starts at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"video_item"},
            new int[] {2},
            new int[] {org.app.mydukan.R.layout.video_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.topBar, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.backButton, 4);
        sViewsWithIds.put(org.app.mydukan.R.id.user_pic, 5);
        sViewsWithIds.put(org.app.mydukan.R.id.name, 6);
        sViewsWithIds.put(org.app.mydukan.R.id.location_layout, 7);
        sViewsWithIds.put(org.app.mydukan.R.id.post_use, 8);
        sViewsWithIds.put(org.app.mydukan.R.id.post_time, 9);
        sViewsWithIds.put(org.app.mydukan.R.id.post_dot, 10);
        sViewsWithIds.put(org.app.mydukan.R.id.post_location, 11);
        sViewsWithIds.put(org.app.mydukan.R.id.post_title, 12);
        sViewsWithIds.put(org.app.mydukan.R.id.post_link, 13);
        sViewsWithIds.put(org.app.mydukan.R.id.follow_user_iv, 14);
        sViewsWithIds.put(org.app.mydukan.R.id.menu, 15);
        sViewsWithIds.put(org.app.mydukan.R.id.btn_Call, 16);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_Link, 17);
        sViewsWithIds.put(org.app.mydukan.R.id.image_post, 18);
        sViewsWithIds.put(org.app.mydukan.R.id.info_wrap, 19);
        sViewsWithIds.put(org.app.mydukan.R.id.title, 20);
        sViewsWithIds.put(org.app.mydukan.R.id.tv_ShortURL, 21);
        sViewsWithIds.put(org.app.mydukan.R.id.description, 22);
        sViewsWithIds.put(org.app.mydukan.R.id.url, 23);
        sViewsWithIds.put(org.app.mydukan.R.id.pricelist_extrainfo_layout, 24);
        sViewsWithIds.put(org.app.mydukan.R.id.status_post, 25);
        sViewsWithIds.put(org.app.mydukan.R.id.pricelist_expiry, 26);
        sViewsWithIds.put(org.app.mydukan.R.id.player_view, 27);
        sViewsWithIds.put(org.app.mydukan.R.id.post_image, 28);
        sViewsWithIds.put(org.app.mydukan.R.id.post_feed_table, 29);
        sViewsWithIds.put(org.app.mydukan.R.id.show_more, 30);
        sViewsWithIds.put(org.app.mydukan.R.id.post_reaction_layout, 31);
        sViewsWithIds.put(org.app.mydukan.R.id.like_layout, 32);
        sViewsWithIds.put(org.app.mydukan.R.id.post_like_count, 33);
        sViewsWithIds.put(org.app.mydukan.R.id.like_text, 34);
        sViewsWithIds.put(org.app.mydukan.R.id.post_like_dot, 35);
        sViewsWithIds.put(org.app.mydukan.R.id.post_comment_count, 36);
        sViewsWithIds.put(org.app.mydukan.R.id.post_comment, 37);
        sViewsWithIds.put(org.app.mydukan.R.id.order, 38);
        sViewsWithIds.put(org.app.mydukan.R.id.lyLileComment, 39);
        sViewsWithIds.put(org.app.mydukan.R.id.post_like_layout, 40);
        sViewsWithIds.put(org.app.mydukan.R.id.post_like_icon, 41);
        sViewsWithIds.put(org.app.mydukan.R.id.post_like_text, 42);
        sViewsWithIds.put(org.app.mydukan.R.id.post_comment_layout, 43);
        sViewsWithIds.put(org.app.mydukan.R.id.post_comment_icon, 44);
        sViewsWithIds.put(org.app.mydukan.R.id.post_comment_text, 45);
        sViewsWithIds.put(org.app.mydukan.R.id.post_share_layout, 46);
        sViewsWithIds.put(org.app.mydukan.R.id.post_share_icon, 47);
        sViewsWithIds.put(org.app.mydukan.R.id.post_share_text, 48);
    }


    public PostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings also inflates the include into slot 2, so the cast to VideoItemBinding below
        // receives a binding object, not a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private PostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // localFieldCount 1 reserves one observed slot, index 0, which onFieldChange maps to the
        // nested binding. The argument order follows the parent's parameters, not slot numbers.
        // For example, the first view argument is slot 4 (backButton) and the last is slot 5
        // (user_pic).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[16]
            , (org.app.mydukan.databinding.VideoItemBinding) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TableLayout) bindings[29]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[31]
            , (org.app.mydukan.customView.FontAwesomeTextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the marker tags mapBindings used on these two base-class views before the root is
        // tagged with this binding.
        this.trueLayout.setTag(null);
        this.checkLayout2.setTag(null);
        setRootTag(root);
        // Runs after every field is set, including videoItem, which invalidateAll touches
        // directly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here, since 0x1 is used for changes reported by
                // videoItem.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well means one call refreshes the video section too.
        videoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with pending work makes this one pending, even when its own flags are
        // zero.
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, matching the localFieldCount 1 passed to the
            // superclass; the object is the nested VideoItemBinding.
            case 0 :
                return onChangeVideoItem((org.app.mydukan.databinding.VideoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoItem(org.app.mydukan.databinding.VideoItemBinding VideoItem, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change from videoItem
        // arriving during the pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in this same pass, so a rebind of the post also
        // refreshes the video item.
        executeBindingsOn(videoItem);
    }

    /**
     * Starts all-ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
