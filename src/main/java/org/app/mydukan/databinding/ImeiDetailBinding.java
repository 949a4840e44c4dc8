/*
 * Finds fourteen views of an IMEI detail card under a root view and passes them to the superclass
 * in its parameter order. mapBindings returns a fifteen-slot array, with the card view in slot 0
 * and the ids of viewIds in slots 1 to 14. The private constructor casts three slots to circular
 * image views, one to an image view, one to a relative layout and nine to text views. There are no
 * variables or observed fields, so executeBindings only clears the pending flag.
 */
package org.app.mydukan.databinding;

import android.view.View;

import org.app.mydukan.R;

public class ImeiDetailBinding extends AbstractImeiDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers follow the order the ids are listed here. For example, R.id.txt_brand_name
     * takes slot 1, so bindings[1] reaches the superclass as the seventh argument.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.txt_brand_name, 1);
        viewIds.put(R.id.imeiColorHolder, 2);
        viewIds.put(R.id.ivImeiColor, 3);
        viewIds.put(R.id.txt_imei_no, 4);
        viewIds.put(R.id.txtImeiStatus, 5);
        viewIds.put(R.id.imeiStatus, 6);
        viewIds.put(R.id.sellInCircle, 7);
        viewIds.put(R.id.activationCircle, 8);
        viewIds.put(R.id.txtSellInDate, 9);
        viewIds.put(R.id.txtSellOutDate, 10);
        viewIds.put(R.id.txtActivationDate, 11);
        viewIds.put(R.id.txtInvoiceNo, 12);
        viewIds.put(R.id.txtMopPrice, 13);
        viewIds.put(R.id.txtDistributerName, 14);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public ImeiDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    private ImeiDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the superclass parameters, not the slots, so slots 8, 2, 6, 3 and
        // 7 come first. A cast to the wrong view type throws ClassCastException here, when the
        // binding is built.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the card view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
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
        // Accepts any variable id and value without storing them.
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
}
