/*
 * Builds the binding for a seller profile layout that has no includes and no bound variables. The
 * static map gives 28 view ids slots 1 to 28, mapBindings fills a 29-slot array with the root in
 * slot 0, and the private constructor casts the slots into the 28 view parameters of the
 * superclass constructor. The only state is dirtyFlags, which invalidateAll sets to 1 and
 * executeBindings resets to 0 without updating any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SellerProfileBinding extends ActivityMallShopDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids, so a second put for the same id would replace its slot; each id must
     * appear once.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private final RelativeLayout rootView;
    private long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.back_arrow, 2);
        VIEW_ID_MAP.put(R.id.txt_toolbar_title, 3);
        VIEW_ID_MAP.put(R.id.img_shop, 4);
        VIEW_ID_MAP.put(R.id.txt_store_name, 5);
        VIEW_ID_MAP.put(R.id.tv_store_location, 6);
        VIEW_ID_MAP.put(R.id.ln_owner, 7);
        VIEW_ID_MAP.put(R.id.emailTv, 8);
        VIEW_ID_MAP.put(R.id.ln_gstn, 9);
        VIEW_ID_MAP.put(R.id.tv_GSTnum, 10);
        VIEW_ID_MAP.put(R.id.contactNumberTv, 11);
        VIEW_ID_MAP.put(R.id.tv_business_start_year, 12);
        VIEW_ID_MAP.put(R.id.tv_store_name_conne, 13);
        VIEW_ID_MAP.put(R.id.ln_business_connection, 14);
        VIEW_ID_MAP.put(R.id.tv_expected_sales_values, 15);
        VIEW_ID_MAP.put(R.id.ln_order_shipped, 16);
        VIEW_ID_MAP.put(R.id.tv_total_order_shipped, 17);
        VIEW_ID_MAP.put(R.id.tv_total_customer, 18);
        VIEW_ID_MAP.put(R.id.tv_total_sales_value, 19);
        VIEW_ID_MAP.put(R.id.tv_business_description, 20);
        VIEW_ID_MAP.put(R.id.imageView2, 21);
        VIEW_ID_MAP.put(R.id.imageView3, 22);
        VIEW_ID_MAP.put(R.id.textView4, 23);
        VIEW_ID_MAP.put(R.id.textView5, 24);
        VIEW_ID_MAP.put(R.id.textView6, 25);
        VIEW_ID_MAP.put(R.id.textView7, 26);
        VIEW_ID_MAP.put(R.id.textView3, 27);
        VIEW_ID_MAP.put(R.id.textView8, 28);
    }

    public SellerProfileBinding(DataBindingComponent bindingComponent, View view) {
        // 29 is the number of slots: the root at 0 plus the 28 mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, INCLUDES, VIEW_ID_MAP));
    }

    private SellerProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes 0 local fields, matching onFieldChange, which has no slots to handle. The casts
        // follow the superclass parameter order, not slot order; for example, contactNumberTv in
        // slot 11 is passed before emailTv in slot 8.
        super(bindingComponent, view, 0, (ImageView) objects[2], (TextView) objects[11], (TextView) objects[8], (ImageView) objects[21], (ImageView) objects[22], (ImageView) objects[4], (LinearLayout) objects[14], (LinearLayout) objects[9], (LinearLayout) objects[16], (LinearLayout) objects[7], (TextView) objects[27], (TextView) objects[23], (TextView) objects[24], (TextView) objects[25], (TextView) objects[26], (TextView) objects[28], (RelativeLayout) objects[1], (TextView) objects[20], (TextView) objects[12], (TextView) objects[15], (TextView) objects[10], (TextView) objects[6], (TextView) objects[13], (TextView) objects[18], (TextView) objects[17], (TextView) objects[19], (TextView) objects[5], (TextView) objects[3]);
        this.dirtyFlags = -1;
        this.rootView = (RelativeLayout) objects[0];
        // Clears the tag used to find the root during mapping, then setRootTag tags the view with
        // this binding.
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while dirtyFlags is nonzero: from construction until the first
        // executeBindings, and again after each invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
