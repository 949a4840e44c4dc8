/*
 * Binds a scheme review dialog layout with a ConstraintLayout root. mapBindings collects eighteen
 * views, from the toolbar at slot 1 to the submit button at slot 18, into a 19-slot array whose
 * slot 0 is the root. The private constructor passes them to its superclass in that class's
 * parameter order, not slot order. The constructor then tags the root with this binding and calls
 * invalidateAll. Only one dirty bit exists: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ReviewSchemeBinding extends DialogSchemeCalculatorReviewLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers are not tied to the types used later. For example, the view with id amountBtn
     * (slot 11) is cast to RelativeLayout and passed first, and targetTypeTitle (slot 10) is cast
     * to LinearLayoutCompat.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.layoutNewToolBarAppBar, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
        viewIdMap.put(R.id.reviewSchemeTitleTv, 3);
        viewIdMap.put(R.id.incentiveTypeTitle, 4);
        viewIdMap.put(R.id.reviewIncentiveTv, 5);
        viewIdMap.put(R.id.selectDateTitle, 6);
        viewIdMap.put(R.id.dateTitleLayout, 7);
        viewIdMap.put(R.id.reviewFromDateTv, 8);
        viewIdMap.put(R.id.reviewToDateTv, 9);
        viewIdMap.put(R.id.targetTypeTitle, 10);
        viewIdMap.put(R.id.amountBtn, 11);
        viewIdMap.put(R.id.reviewTargetTv, 12);
        viewIdMap.put(R.id.paymentTypeTitle, 13);
        viewIdMap.put(R.id.reviewPayoutTv, 14);
        viewIdMap.put(R.id.reviewSelectedFileView, 15);
        viewIdMap.put(R.id.reviewSelectedProductRecyclerView, 16);
        viewIdMap.put(R.id.reviewDialogCancleBtn, 17);
        viewIdMap.put(R.id.reviewDialogSubmitBtn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReviewSchemeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest mapped index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    private ReviewSchemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters (slot 11 first, then 7, 4, 1 and so on), so
        // changing viewIdMap means remapping these indices.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after all fields and tags are set.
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
        // Returns true for any id; nothing is stored.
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
