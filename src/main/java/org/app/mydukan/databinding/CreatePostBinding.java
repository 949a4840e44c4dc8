/*
 * Binds an inflated post-composer layout to the fields of ArticleEditorBinding. mapBindings walks
 * the view tree into a 29-slot array: slot 1 is the view that holds an included network_post_item
 * layout, whose binding lands in slot 2, and slots 3 to 28 are looked up by id. The private
 * constructor then casts each slot into the base class's constructor. A long bitmask guarded by
 * synchronized(this) records pending work: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, and executeBindings clears them and hands the pass to the
 * editorToolbar binding.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

import org.app.mydukan.BR;
import org.app.mydukan.R;

public class CreatePostBinding extends ArticleEditorBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The 29 here must equal the size passed to mapBindings in the public constructor.
        // setIncludes(1, ...) places the network_post_item include inside the slot-1 view and
        // stores its binding in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(29);
        INCLUDES.setIncludes(1, new String[] {"network_post_item"}, new int[] {2}, new int[] {R.layout.network_post_item});
        // Each entry maps a layout id to the slot that mapBindings fills for views found by id.
        // Slots 3 to 28 are all taken, so a new id needs the next slot and a larger array size in
        // both places.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_bar, 3);
        VIEW_IDS.put(R.id.create_post_scroll, 4);
        VIEW_IDS.put(R.id.public_check, 5);
        VIEW_IDS.put(R.id.promotional_check, 6);
        VIEW_IDS.put(R.id.create_Poll, 7);
        VIEW_IDS.put(R.id.add_Video, 8);
        VIEW_IDS.put(R.id.back, 9);
        VIEW_IDS.put(R.id.tv_PageTitle, 10);
        VIEW_IDS.put(R.id.post, 11);
        VIEW_IDS.put(R.id.post_message, 12);
        VIEW_IDS.put(R.id.image_post, 13);
        VIEW_IDS.put(R.id.ln_select_image, 14);
        VIEW_IDS.put(R.id.select_image, 15);
        VIEW_IDS.put(R.id.ln_external_link, 16);
        VIEW_IDS.put(R.id.externalLinkIcon, 17);
        VIEW_IDS.put(R.id.add_external_link, 18);
        VIEW_IDS.put(R.id.externalLinkCancel, 19);
        VIEW_IDS.put(R.id.post_link, 20);
        VIEW_IDS.put(R.id.ln_video_link, 21);
        VIEW_IDS.put(R.id.videoLinkIcon, 22);
        VIEW_IDS.put(R.id.add_video_link, 23);
        VIEW_IDS.put(R.id.videoLinkCancel, 24);
        VIEW_IDS.put(R.id.video_link, 25);
        VIEW_IDS.put(R.id.create_price_list, 26);
        VIEW_IDS.put(R.id.bottomCustomTextLt, 27);
        VIEW_IDS.put(R.id.areToolbar, 28);
    }
    // bit 0: included post item changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    public CreatePostBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, INCLUDES, VIEW_IDS));
    }
    private CreatePostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The literal 1 is the number of observed local fields, giving one field id, 0, which
        // onFieldChange maps to the post item. The casts follow ArticleEditorBinding's parameter
        // order, not slot order; for example, the first argument is slot 18.
        super(bindingComponent, view, 1
                , (AppCompatTextView) bindings[18]
                , (TextView) bindings[8]
                , (AppCompatTextView) bindings[23]
                , (ARE_ToolbarDefault) bindings[28]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[27]
                , (PostFeedBindingBase) bindings[2]
                , (TextView) bindings[7]
                , (NestedScrollView) bindings[4]
                , (LinearLayoutCompat) bindings[26]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[17]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[16]
                , (LinearLayoutCompat) bindings[14]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[11]
                , (AppCompatEditText) bindings[20]
                , (AREditText) bindings[12]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[5]
                , (AppCompatTextView) bindings[15]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (AppCompatEditText) bindings[25]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[22]
                );
        // Clears the binding tags that mapBindings found on these two views, so their tag slot is
        // free for other use.
        this.settingsLayout.setTag(null);
        this.imageLayout.setTag(null);
        // Tags the root view with this binding, so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(view);
        // Schedules the first full bind; without it nothing would run until a field changed.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2;
        }
        this.editorToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (editorToolbar.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkPostItem((PostFeedBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0, so flags of 2 become 3. A change to a
     * single property returns false and schedules nothing.
     */
    private boolean onChangeNetworkPostItem(PostFeedBindingBase NetworkPostItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(editorToolbar);
    }
}
