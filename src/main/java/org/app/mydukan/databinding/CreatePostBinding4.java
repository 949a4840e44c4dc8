/*
 * Binds the post-creation screen, which embeds the network_post_item layout as an included
 * binding. mapBindings fills a 17-slot array: the root sits in slot 0, the include in slot 1, and
 * the other views in slots 2 to 16 per viewIdMap. The private constructor passes them all to
 * SettlementBindingBase. The included binding is observed as local field 0, so its change notices
 * set bit 0x1 of dirtyFlags, while invalidateAll sets bit 0x2. invalidateAll, hasPendingBindings
 * and executeBindings each forward to includedBinding, so the inner layout is refreshed and
 * queried together with this one.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class CreatePostBinding4 extends SettlementBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;


    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the root (slot 0) includes network_post_item and that its binding goes to
        // slot 1 of the bindings array. 17 is the slot count and matches the mapBindings call
        // below.
        includes.setIncludes(0, new String[]{"network_post_item"}, new int[]{1}, new int[]{R.layout.network_post_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.create_post_scroll, 2);
        viewIdMap.put(R.id.top_bar, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.post, 5);
        viewIdMap.put(R.id.post_title, 6);
        viewIdMap.put(R.id.edit_model_post, 7);
        viewIdMap.put(R.id.cancel_edit, 8);
        viewIdMap.put(R.id.price_models, 9);
        viewIdMap.put(R.id.post_validity, 10);
        viewIdMap.put(R.id.ch_ShareContact, 11);
        viewIdMap.put(R.id.color1, 12);
        viewIdMap.put(R.id.color2, 13);
        viewIdMap.put(R.id.color3, 14);
        viewIdMap.put(R.id.color4, 15);
        viewIdMap.put(R.id.color5, 16);
    }

    public CreatePostBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private CreatePostBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, which is the included binding in slot 1,
        // handled by onFieldChange case 0. Slot 0, the root LinearLayout, is passed into the base
        // rather than kept here.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (PostFeedBindingBase) bindings[1]
                , (CheckBox) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ScrollView) bindings[2]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TableLayout) bindings[9]
                , (LinearLayout) bindings[3]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2 (value 2); bit 0x1 is left for changes reported by the included
            // binding. If the include reports a change before the next pass, the flags become 2 |
            // 1 = 3.
            dirtyFlags = 2;
        }
        // Invalidating the include here means a full refresh of the outer layout also refreshes
        // the embedded post item.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this one, so callers need only
        // ask the outer binding.
        if (includedBinding.hasPendingBindings()) {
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
            case 0:
                // Local field 0 is the included network post binding.
                return onNetworkPostChanged((PostFeedBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onNetworkPostChanged(PostFeedBindingBase object, int fieldId) {
        // fieldId 0 is the catch-all id meaning any property changed. Other ids are ignored and
        // return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared. No view of
        // this layout is written from the flags snapshot.
        executeBindingsOn(includedBinding);

    }
}
