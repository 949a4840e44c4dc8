/*
 * Builds the binding for the payment layout, whose only dynamic part is an included progress_view
 * binding. mapBindings fills a 7-slot array: slot 0 is the root, slot 1 the included binding and
 * slots 2 to 6 the views in the id map, which the private constructor casts into
 * PaymentBaseBinding's fields. dirtyFlags uses value 2 for a full invalidation and value 1 for a
 * change reported by the child. Each invalidate, pending check and rebind is passed on to
 * progressView.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class PaymentBinding extends PaymentBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private final RelativeLayout rootView;
    private long dirtyFlags;

    static {
        // The 7 here and in mapBindings is the slot count, one more than the highest slot index,
        // 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"progress_view"}, new int[]{1}, new int[]{R.layout.progress_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.back_arrow, 2);
        VIEW_ID_MAP.put(R.id.txt_toolbar_title, 3);
        VIEW_ID_MAP.put(R.id.payment_options_rv, 4);
        VIEW_ID_MAP.put(R.id.placeOrderLt, 5);
        VIEW_ID_MAP.put(R.id.totalAmount, 6);
    }

    public PaymentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Casts follow PaymentBaseBinding's parameter order, not slot order. For example,
        // payment_options_rv is slot 4 and goes second as paymentOptions, while slot 1 goes fourth
        // as progressView.
        super(bindingComponent, view, 1, (ImageView) objects[2], (RecyclerView) objects[4], (LinearLayout) objects[5], (SingleConstraintBindingBase) objects[1], (AppCompatTextView) objects[6], (TextView) objects[3]);
        this.dirtyFlags = -1;
        this.rootView = (RelativeLayout) objects[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the included progress view makes this binding report pending
        // too.
        if (this.progressView.hasPendingBindings()) {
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
                return onChangeProgress((SingleConstraintBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProgress(SingleConstraintBindingBase progress, int fieldId) {
        // Field id 0 sets bit value 1; other ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.progressView);
    }
}
