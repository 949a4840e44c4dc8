/*
 * Binds an already inflated add-model form layout. A static table maps twenty view ids to fixed
 * slots, and the public constructor has mapBindings collect those views into a 21-slot array. The
 * private constructor then hands each slot, cast to its widget type, to the superclass. Slot 0 is
 * the root LinearLayout, kept in a private field. A single dirty bit records a pending rebind:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it. No variables or observed fields are bound, so a pass only resets the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class AddModelBinding extends ProductFormBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its index in the bindings array, and the constructor reads the same
     * indices. A change here must be matched in the cast list below; for example, R.id.add_model
     * at 20 becomes bindings[20], the first superclass argument.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.top_bar, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.heading, 3);
        viewIdMap.put(R.id.done, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.model1, 6);
        viewIdMap.put(R.id.qty1, 7);
        viewIdMap.put(R.id.price1, 8);
        viewIdMap.put(R.id.desc1, 9);
        viewIdMap.put(R.id.model2, 10);
        viewIdMap.put(R.id.qty2, 11);
        viewIdMap.put(R.id.price2, 12);
        viewIdMap.put(R.id.desc2, 13);
        viewIdMap.put(R.id.model3, 14);
        viewIdMap.put(R.id.qty3, 15);
        viewIdMap.put(R.id.price3, 16);
        viewIdMap.put(R.id.desc3, 17);
        viewIdMap.put(R.id.hint, 18);
        viewIdMap.put(R.id.price_template, 19);
        viewIdMap.put(R.id.add_model, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AddModelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest mapped index (20), with slot 0 taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }
    private AddModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the superclass parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[16]
                , (android.widget.TableLayout) bindings[19]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[15]
                , (org.app.mydukan.customView.EditTextTyped) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root layout, then setRootTag stores this binding on the root
        // so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
