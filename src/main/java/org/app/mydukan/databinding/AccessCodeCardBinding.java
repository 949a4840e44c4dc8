/*
 * Binds the access-code card layout. A static table gives each view id a slot in a 22-entry array.
 * The public constructor has mapBindings fill that array from the inflated view tree, and the
 * private constructor casts the slots and hands them to AccessCodeCardBindingBase. The binding
 * holds no variables or observed objects, so its only state is the dirtyFlags word: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view. All three lock on the instance while touching the flags.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class AccessCodeCardBinding extends AccessCodeCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slot numbers are indexes into the bindings array. Slot 0 is left out because the root layout
     * takes it, so the highest slot, 21, makes the array size 22 as passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap;

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll
     * replaces the value with 1.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.calander_imageview, 1);
        viewIdMap.put(R.id.summary_textview, 2);
        viewIdMap.put(R.id.accesscode_cardview, 3);
        viewIdMap.put(R.id.sellinImageView, 4);
        viewIdMap.put(R.id.sellintext_textview, 5);
        viewIdMap.put(R.id.sellinvaluetext_textview, 6);
        viewIdMap.put(R.id.sellin_textview, 7);
        viewIdMap.put(R.id.sellinvalue_textview, 8);
        viewIdMap.put(R.id.divider1_view, 9);
        viewIdMap.put(R.id.selloutImageView, 10);
        viewIdMap.put(R.id.sellouttext_textview, 11);
        viewIdMap.put(R.id.selloutvaluetext_textview, 12);
        viewIdMap.put(R.id.sellout_textview, 13);
        viewIdMap.put(R.id.selloutvalue_textview, 14);
        viewIdMap.put(R.id.divider2_view, 15);
        viewIdMap.put(R.id.activationImageView, 16);
        viewIdMap.put(R.id.activationtext_textview, 17);
        viewIdMap.put(R.id.activationvaluetext_textview, 18);
        viewIdMap.put(R.id.activation_textview, 19);
        viewIdMap.put(R.id.activationvalue_textview, 20);
        viewIdMap.put(R.id.close_button, 21);
    }

    public AccessCodeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    private AccessCodeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // slot 19 (activation_textview) becomes activationLabel and slot 17
        // (activationtext_textview) becomes activationTitle. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (ImageView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (ImageView) bindings[1]
                , (Button) bindings[21]
                , (View) bindings[9]
                , (View) bindings[15]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, then tags root with this binding.
        // invalidateAll comes last so the first pass is scheduled only after every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, since this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed (local field count 0), so no change notice can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock shared with invalidateAll, so
        // hasPendingBindings reports false after this pass. No view is updated from the snapshot.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
