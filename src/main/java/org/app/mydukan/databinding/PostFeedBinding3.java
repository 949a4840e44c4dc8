/*
 * Binds a post card layout with 70 view slots: slot 0 is the root CardView, slots 1 and 2 contain
 * the included video_item and template_pollfeed layouts whose bindings sit in slots 3 and 4, and
 * slots 5 to 69 come from view ids. The private constructor casts each slot and passes it
 * positionally to PostFeedBindingBase. A long of dirty bits guarded by synchronized(this) records
 * what needs rebinding: 0x4 for a full invalidation, 0x1 and 0x2 for poll and video changes
 * reported through onFieldChange. invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding, then on both included bindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.app.mydukan.R;
import org.app.mydukan.customView.FontAwesomeTextView;

public class PostFeedBinding3 extends PostFeedBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, kept here because the base class has no field for the root card.
     */
    @NonNull
    private final CardView rootCardView;

    /**
     * All bits set at start, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    static {
        // Sized to the 70 slots so each slot index can carry include information.
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        // The view in slot 1 hosts the include named video_item; its binding is stored in slot 3.
        sIncludes.setIncludes(1
            , new String[] {"video_item"}
            , new int[] {3}
            , new int[] {R.layout.video_item});
        // The view in slot 2 hosts template_pollfeed; its binding goes to slot 4.
        sIncludes.setIncludes(2
            , new String[] {"template_pollfeed"}
            , new int[] {4}
            , new int[] {R.layout.template_pollfeed});
        // Id slots start at 5 because 0 to 4 hold the root, the two include containers and the two
        // included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_feed_layout, 5);
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.user_pic, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.location_layout, 10);
        sViewsWithIds.put(R.id.post_use, 11);
        sViewsWithIds.put(R.id.post_time, 12);
        sViewsWithIds.put(R.id.post_dot, 13);
        sViewsWithIds.put(R.id.post_location, 14);
        sViewsWithIds.put(R.id.post_title, 15);
        sViewsWithIds.put(R.id.togglePostTitleTv, 16);
        sViewsWithIds.put(R.id.post_link, 17);
        sViewsWithIds.put(R.id.follow_user_iv, 18);
        sViewsWithIds.put(R.id.menu, 19);
        sViewsWithIds.put(R.id.btn_Call, 20);
        sViewsWithIds.put(R.id.ly_Link, 21);
        sViewsWithIds.put(R.id.image_post, 22);
        sViewsWithIds.put(R.id.info_wrap, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.tv_ShortURL, 25);
        sViewsWithIds.put(R.id.description, 26);
        sViewsWithIds.put(R.id.url, 27);
        sViewsWithIds.put(R.id.pricelist_extrainfo_layout, 28);
        sViewsWithIds.put(R.id.status_post, 29);
        sViewsWithIds.put(R.id.pricelist_expiry, 30);
        sViewsWithIds.put(R.id.player_view, 31);
        sViewsWithIds.put(R.id.post_image, 32);
        sViewsWithIds.put(R.id.post_feed_table, 33);
        sViewsWithIds.put(R.id.show_more, 34);
        sViewsWithIds.put(R.id.post_reaction_layout, 35);
        sViewsWithIds.put(R.id.like_layout, 36);
        sViewsWithIds.put(R.id.like_text, 37);
        sViewsWithIds.put(R.id.post_like_dot, 38);
        sViewsWithIds.put(R.id.post_comment, 39);
        sViewsWithIds.put(R.id.order, 40);
        sViewsWithIds.put(R.id.pollItemRecyclerView, 41);
        sViewsWithIds.put(R.id.feedbackGraphics, 42);
        sViewsWithIds.put(R.id.trueCount, 43);
        sViewsWithIds.put(R.id.imageTrue, 44);
        sViewsWithIds.put(R.id.imageFalse, 45);
        sViewsWithIds.put(R.id.imageNotSure, 46);
        sViewsWithIds.put(R.id.trueFeedBackCountTv, 47);
        sViewsWithIds.put(R.id.optionTitle1, 48);
        sViewsWithIds.put(R.id.falseFeedBackCountTv, 49);
        sViewsWithIds.put(R.id.optionTitle2, 50);
        sViewsWithIds.put(R.id.notSureFeedBackCountTv, 51);
        sViewsWithIds.put(R.id.optionTitle3, 52);
        sViewsWithIds.put(R.id.postFeedBackLayout, 53);
        sViewsWithIds.put(R.id.trueCheckLayout, 54);
        sViewsWithIds.put(R.id.trueCheckbox, 55);
        sViewsWithIds.put(R.id.falseCheckLayout, 56);
        sViewsWithIds.put(R.id.falseCheckbox, 57);
        sViewsWithIds.put(R.id.notSureCheckLayout, 58);
        sViewsWithIds.put(R.id.notSureCheckbox, 59);
        sViewsWithIds.put(R.id.lyLileComment, 60);
        sViewsWithIds.put(R.id.post_like_layout, 61);
        sViewsWithIds.put(R.id.post_like_icon, 62);
        sViewsWithIds.put(R.id.post_like_count, 63);
        sViewsWithIds.put(R.id.post_comment_layout, 64);
        sViewsWithIds.put(R.id.post_comment_icon, 65);
        sViewsWithIds.put(R.id.post_comment_count, 66);
        sViewsWithIds.put(R.id.post_share_layout, 67);
        sViewsWithIds.put(R.id.post_share_icon, 68);
        sViewsWithIds.put(R.id.post_share_text, 69);
    }
    public PostFeedBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // 70 is the highest slot, 69, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private PostFeedBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the ids 0 and 1 handled in onFieldChange. Casts follow the base
        // constructor's parameter order, not slot order, so adding a view means editing the slot
        // table, this list and the base class together; for example bindings[20] (btn_Call)
        // becomes callButton and bindings[1] becomes priceLayout.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (Button) bindings[20]
            , (VideoItemBinding) bindings[3]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[56]
            , (CheckBox) bindings[57]
            , (TextView) bindings[49]
            , (LinearLayout) bindings[42]
            , (ImageView) bindings[18]
            , (ImageView) bindings[45]
            , (ImageView) bindings[46]
            , (ImageView) bindings[22]
            , (ImageView) bindings[44]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[36]
            , (TextView) bindings[37]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[60]
            , (CardView) bindings[21]
            , (PollBindingBase2) bindings[4]
            , (ImageView) bindings[19]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[58]
            , (CheckBox) bindings[59]
            , (TextView) bindings[51]
            , (TextView) bindings[48]
            , (TextView) bindings[50]
            , (TextView) bindings[52]
            , (TextView) bindings[40]
            , (PlayerView) bindings[31]
            , (RecyclerView) bindings[41]
            , (TextView) bindings[39]
            , (TextView) bindings[66]
            , (FontAwesomeTextView) bindings[65]
            , (RelativeLayout) bindings[64]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[5]
            , (TableLayout) bindings[33]
            , (SimpleDraweeView) bindings[32]
            , (TextView) bindings[63]
            , (TextView) bindings[38]
            , (FontAwesomeTextView) bindings[62]
            , (RelativeLayout) bindings[61]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[35]
            , (FontAwesomeTextView) bindings[68]
            , (RelativeLayout) bindings[67]
            , (TextView) bindings[69]
            , (TextView) bindings[12]
            , (ExpandableTextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[34]
            , (TextView) bindings[29]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[54]
            , (CheckBox) bindings[55]
            , (LinearLayout) bindings[43]
            , (TextView) bindings[47]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (ImageView) bindings[8]
            );
        // headerLayout is slot 2, the container of the template_pollfeed include; slots 0, 1 and 2
        // have no id entry, and their tags are cleared after mapping.
        this.headerLayout.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        // priceLayout is slot 1, the container of the video_item include.
        this.priceLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. Plain assignment drops any 0x1 or 0x2 bits, which does
                // not matter because any nonzero value means pending.
                mDirtyFlags = 4L;
        }
        // Included bindings keep their own flags, so they are invalidated here as well; otherwise
        // their views would not be rebound.
        videoItem.invalidateAll();
        templatePollfeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags first, then each included binding; a pending bind in either child makes the
        // whole card pending.
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        if (templatePollfeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the poll binding and 1 the video binding; any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplatePollfeed((PollBindingBase2) object, fieldId);
            case 1 :
                return onChangeVideoItem((VideoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplatePollfeed(PollBindingBase2 TemplatePollfeed, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Bit 0x1 records that the poll binding changed; returning true tells the caller the
            // change was taken.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItem(VideoItemBinding VideoItem, int fieldId) {
        // Same rule as the poll handler but with bit 0x2 for the video binding; nonzero field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so an invalidation arriving during the bind sets fresh
        // bits; the copy is not read further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound at this level; each included binding runs its own bindings through
        // executeBindingsOn.
        executeBindingsOn(videoItem);
        executeBindingsOn(templatePollfeed);
    }
}
