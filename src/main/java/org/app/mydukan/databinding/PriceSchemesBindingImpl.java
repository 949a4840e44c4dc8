/*
 * Builds a PriceSchemesBinding from an inflated tree without includes. mapBindings fills 32 slots:
 * slot 0 is the root LinearLayout and slots 1 to 31 are the views listed in VIEW_ID_MAP. The
 * private constructor casts each slot into the superclass in parameter order, which does not
 * follow slot order. It keeps no root field of its own and uses the superclass's rootLayout. With
 * no observed fields, the only dirty bit 0x1 is set by invalidateAll and cleared by
 * executeBindings, which sets no view values.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class PriceSchemesBindingImpl extends PriceSchemesBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // No includes, so only VIEW_ID_MAP drives slot lookup.
        INCLUDES= null;
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 0 is the root; R.id.checked, for example, maps to slot 15, which is passed fourth
        // as addRowButton.
        VIEW_ID_MAP.put(R.id.top_bar, 1);
        VIEW_ID_MAP.put(R.id.back, 2);
        VIEW_ID_MAP.put(R.id.heading, 3);
        VIEW_ID_MAP.put(R.id.composeToggleVisibilityButton, 4);
        VIEW_ID_MAP.put(R.id.price_list_share, 5);
        VIEW_ID_MAP.put(R.id.post_condition_rv, 6);
        VIEW_ID_MAP.put(R.id.post_condition_new, 7);
        VIEW_ID_MAP.put(R.id.post_condition_like, 8);
        VIEW_ID_MAP.put(R.id.post_condition_refurbished, 9);
        VIEW_ID_MAP.put(R.id.post_condition_old, 10);
        VIEW_ID_MAP.put(R.id.price_list_table, 11);
        VIEW_ID_MAP.put(R.id.schemes_visibility_layout, 12);
        VIEW_ID_MAP.put(R.id.overall_scheme, 13);
        VIEW_ID_MAP.put(R.id.model_scheme, 14);
        VIEW_ID_MAP.put(R.id.checked, 15);
        VIEW_ID_MAP.put(R.id.uncheck, 16);
        VIEW_ID_MAP.put(R.id.schemes_layout, 17);
        VIEW_ID_MAP.put(R.id.model_scheme_layout, 18);
        VIEW_ID_MAP.put(R.id.add_more_models, 19);
        VIEW_ID_MAP.put(R.id.no_of_models, 20);
        VIEW_ID_MAP.put(R.id.schemes_heading, 21);
        VIEW_ID_MAP.put(R.id.price_schemes_table, 22);
        VIEW_ID_MAP.put(R.id.start, 23);
        VIEW_ID_MAP.put(R.id.end, 24);
        VIEW_ID_MAP.put(R.id.model_value, 25);
        VIEW_ID_MAP.put(R.id.value_after, 26);
        VIEW_ID_MAP.put(R.id.start1, 27);
        VIEW_ID_MAP.put(R.id.end1, 28);
        VIEW_ID_MAP.put(R.id.model_value1, 29);
        VIEW_ID_MAP.put(R.id.value_after1, 30);
        VIEW_ID_MAP.put(R.id.addMoreSchemes, 31);
    }

    private long mDirtyFlags = -1L;

    public PriceSchemesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root plus 31 mapped ids, so adding an id to the map means raising this
        // count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_ID_MAP));
    }

    private PriceSchemesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slots: slot 19 comes first for
        // addModelsButton, then slot 31 for addSchemesButton. A cast that disagrees with the view
        // at a slot throws ClassCastException during construction.
        super(bindingComponent, root, 0,
                (TextView) bindings[19],
                (TextView) bindings[31],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[15],
                (ImageButton) bindings[4],
                (EditText) bindings[24],
                (EditText) bindings[28],
                (TextView) bindings[3],
                (TextView) bindings[14],
                (RelativeLayout) bindings[18],
                (EditText) bindings[25],
                (EditText) bindings[29],
                (TextView) bindings[20],
                (TextView) bindings[13],
                (LinearLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (RecyclerView) bindings[6],
                (TextView) bindings[5],
                (TableLayout) bindings[11],
                (TableLayout) bindings[22],
                (RecyclerView) bindings[21],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[12],
                (EditText) bindings[23],
                (EditText) bindings[27],
                (LinearLayout) bindings[1],
                (ImageView) bindings[16],
                (EditText) bindings[26],
                (EditText) bindings[30]);
        // rootLayout is the superclass field assigned from slot 0, already set because the super
        // call runs first; setRootTag then records this binding on the root view.
        this.rootLayout.setTag( null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means everything is stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count, as there is no child binding.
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
            // Reading and zeroing under one lock completes the pass, since no views are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
