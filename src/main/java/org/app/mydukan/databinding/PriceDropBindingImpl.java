/*
 * Builds a PriceDropBinding from an inflated tree with no includes. mapBindings fills 9 slots:
 * slot 0 is the root LinearLayout and slots 1 to 8 are the views whose ids are in VIEW_ID_MAP. The
 * private constructor casts those slots into the superclass. The single dirty bit 0x1 is set by
 * invalidateAll and cleared by executeBindings, which sets no view values, so a rebind only resets
 * the flags.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.app.mydukan.R;

public class PriceDropBindingImpl extends PriceDropBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // No includes are declared, so mapBindings resolves slots only through VIEW_ID_MAP.
        INCLUDES= null;
        VIEW_ID_MAP = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; R.id.pricedrop_framelayout, for instance,
        // goes to slot 7, the FrameLayout argument.
        VIEW_ID_MAP.put(R.id.topBar, 1);
        VIEW_ID_MAP.put(R.id.back, 2);
        VIEW_ID_MAP.put(R.id.pricelist_title, 3);
        VIEW_ID_MAP.put(R.id.layout_viewPager, 4);
        VIEW_ID_MAP.put(R.id.yearSpinner_pricedrop, 5);
        VIEW_ID_MAP.put(R.id.tabs, 6);
        VIEW_ID_MAP.put(R.id.pricedrop_framelayout, 7);
        VIEW_ID_MAP.put(R.id.viewpager, 8);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PriceDropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private PriceDropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (LinearLayout) bindings[4],
                (FrameLayout) bindings[7],
                (TextView) bindings[3],
                (TabLayout) bindings[6],
                (LinearLayout) bindings[1],
                (ViewPager) bindings[8],
                (Spinner) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag records this binding on the root view;
        // invalidateAll then requests the first pass.
        this.rootLayout.setTag( null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit because no fields are observed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count, as there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false with localFieldCount 0.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock; with nothing to bind, that is the
            // whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
