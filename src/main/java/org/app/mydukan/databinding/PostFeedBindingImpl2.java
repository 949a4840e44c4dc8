/*
 * Binds the feed post card. A static include table places four child layouts in the view tree and
 * a static id table slots the other views; the public constructor then has the library fill an
 * 18-entry array, and the private constructor hands the slots to PostFeedBinding4. One dirty-flag
 * word guarded by this object's lock gives each child a bit (0x1 poll, 0x2 link, 0x4 reaction, 0x8
 * feedback) and uses 0x10 for a full refresh. invalidateAll, hasPendingBindings and
 * executeBindings all pass through to the four children as well as using this object's flags.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.app.mydukan.R;

public class PostFeedBindingImpl2 extends PostFeedBinding4 {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views with id
    private static final SparseIntArray sViewsWithIds;
    // mutuable
    private long dirtyFlags = -1;
    // widgets
    private final CardView rootCard;
    /**
     * Slot 1, kept privately like rootCard; three of the included layouts are placed under it, and
     * the field is used only to clear its tag.
     */
    private final ConstraintLayout contentLayout;

    public PostFeedBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 to 2 for the card, contentLayout and postContainer, 3 to 6 for the included
        // bindings, and 7 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Under slot 1 the three named layouts become child bindings in slots 4, 5 and 6, paired
        // by position. The name, slot and layout arrays must therefore stay the same length and
        // order.
        sIncludes.setIncludes(1, new String[]{"poll_feed_item", "post_feedback", "post_feed_reaction"}, new int[]{4, 5, 6},
                new int[]{R.layout.poll_feed_item, R.layout.post_feedback, R.layout.post_feed_reaction});
        // Under slot 2 (postContainer) the link layout becomes the child binding in slot 3.
        sIncludes.setIncludes(2, new String[]{"post_feed_link"}, new int[]{3}, new int[]{R.layout.post_feed_link});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userProfileIv, 7);
        sViewsWithIds.put(R.id.userNameTv, 8);
        sViewsWithIds.put(R.id.postTime, 9);
        sViewsWithIds.put(R.id.callBtn, 10);
        sViewsWithIds.put(R.id.postMenu, 11);
        sViewsWithIds.put(R.id.postTitle, 12);
        sViewsWithIds.put(R.id.follow_user_iv, 13);
        sViewsWithIds.put(R.id.togglePostTitleTv, 14);
        sViewsWithIds.put(R.id.videoPlayerView, 15);
        sViewsWithIds.put(R.id.fullScreenIv, 16);
        sViewsWithIds.put(R.id.postImage, 17);
    }

    private PostFeedBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observed local fields, one per included binding, matching the cases in
        // onFieldChange. Slots 3 to 6 are cast to binding types because mapBindings stores
        // included layouts as their bindings. Field names do not always follow ids: ivPlay takes
        // slot 16 (fullScreenIv) and tvReadMore slot 14 (togglePostTitleTv).
        super(bindingComponent, root, 4,
                (AppCompatButton) bindings[10],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[16],
                (RecyclerBindingBase2) bindings[4],
                (PostFeedLinkBinding) bindings[3],
                (PostFeedbackBinding) bindings[5],
                (SimpleDraweeView) bindings[17],
                (AppCompatImageView) bindings[11],
                (PostFeedReactionBinding) bindings[6],
                (AppCompatTextView) bindings[9],
                (ExpandableTextView) bindings[12],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[7],
                (PlayerView) bindings[15]);
        // Clears the layout's binding tags on the three tagged views, slots 0 to 2, and attaches
        // this binding to root.
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        this.postContainer.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x10 alone marks a full refresh and drops any per-child
            // bits already set.
            dirtyFlags = 0x10L;
        }
        // Each child is invalidated as well; because they are contained bindings, their rebind
        // requests are routed here, and the requestRebind below schedules one pass for all.
        this.linkPreview.invalidateAll();
        this.pollLayout.invalidateAll();
        this.feedbackLayout.invalidateAll();
        this.postActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This object's flags are checked first. Then any child with pending work makes the card
        // pending, checked in the order link, poll, feedback, reactions.
        if (this.linkPreview.hasPendingBindings()) {
            return true;
        }
        if (this.pollLayout.hasPendingBindings()) {
            return true;
        }
        if (this.feedbackLayout.hasPendingBindings()) {
            return true;
        }
        if (this.postActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and value without storing them, as this binding holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed child: 0 poll, 1 link, 2 reaction, 3 feedback. Any
        // other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePollFeedItem((RecyclerBindingBase2) object, fieldId);
            case 1 :
                return onChangePostFeedLink((PostFeedLinkBinding) object, fieldId);
            case 2 :
                return onChangePostFeedReaction((PostFeedReactionBinding) object, fieldId);
            case 3 :
                return onChangePostFeedback((PostFeedbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePollFeedItem(RecyclerBindingBase2 PollFeedItem, int fieldId) {
        // fieldId 0 is the library's whole-object id, so only a change to the entire child sets
        // its bit. For example, with flags at 0 a poll report leaves them at 0x1 and returns true,
        // which lets the base class request a rebind. Any other fieldId returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostFeedLink(PostFeedLinkBinding PostFeedLink, int fieldId) {
        // Same rule for the link preview, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostFeedReaction(PostFeedReactionBinding PostFeedReaction, int fieldId) {
        // Same rule for the reaction bar, setting bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostFeedback(PostFeedbackBinding PostFeedbackBinding, int fieldId) {
        // Same rule for the feedback panel, setting bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. Every pass then runs all four children, whichever bits
        // were set.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Children run in the order link, poll, feedback, reactions, after this object's flags are
        // already clear.
        executeBindingsOn(this.linkPreview);
        executeBindingsOn(this.pollLayout);
        executeBindingsOn(this.feedbackLayout);
        executeBindingsOn(this.postActions);
    }
}
