/*
 * Looks up eighteen views of the edit profile layout by id and keeps them, with the root
 * LinearLayout, in private final fields. It extends ViewDataBinding directly and exposes none of
 * these views, so no outside code can read them through this class. Its lifecycle is the same as
 * the other bindings: the constructor calls invalidateAll, a rebind clears mDirtyFlags in
 * executeBindings, and no variables or observed fields are ever bound.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for the edit profile screen: the views the screen looks up.
 */
public class ActivityProfileBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the ids in order, from img_backBTN at 1 to tv_AppVersion at 18, and
        // the constructor reads each slot with the cast that matches its field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_backBTN, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.user_pic, 3);
        sViewsWithIds.put(R.id.edit_user_name, 4);
        sViewsWithIds.put(R.id.tv_updateName, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.tv_updateContact, 7);
        sViewsWithIds.put(R.id.edit_email, 8);
        sViewsWithIds.put(R.id.tv_updateEmail, 9);
        sViewsWithIds.put(R.id.user_location, 10);
        sViewsWithIds.put(R.id.tv_updateAddress, 11);
        sViewsWithIds.put(R.id.edit_Industry, 12);
        sViewsWithIds.put(R.id.tv_Role, 13);
        sViewsWithIds.put(R.id.ly_SubscriptionDetails, 14);
        sViewsWithIds.put(R.id.rv_SubscriptionDetails, 15);
        sViewsWithIds.put(R.id.btn_mTerms, 16);
        sViewsWithIds.put(R.id.btn_logout, 17);
        sViewsWithIds.put(R.id.tv_AppVersion, 18);
    }

    private final LinearLayout mboundView0;
    /**
     * Field names differ from the ids: backButton holds img_backBTN, saveButton holds tvSave and
     * addressView holds tv_updateAddress. The slot index, not the name, ties each field to its
     * view.
     */
    private final ImageView backButton;
    private final Button saveButton;
    private final ImageView profileImage;
    private final EditText nameInput;
    private final TextView nameUpdateView;
    private final EditText phoneInput;
    private final TextView contactUpdateView;
    private final EditText emailInput;
    private final TextView emailUpdateView;
    private final EditText locationInput;
    private final TextView addressView;
    private final TextView industryView;
    private final TextView roleView;
    private final LinearLayout subscriptionContainer;
    private final RecyclerView subscriptionList;
    private final Button termsButton;
    private final Button logoutButton;
    private final TextView appVersion;
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, the root at 0 plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (ImageView) bindings[1];
        // tvSave is cast to Button here; if a view's type in the layout differs from its cast,
        // construction throws ClassCastException.
        this.saveButton = (Button) bindings[2];
        this.profileImage = (ImageView) bindings[3];
        this.nameInput = (EditText) bindings[4];
        this.nameUpdateView = (TextView) bindings[5];
        this.phoneInput = (EditText) bindings[6];
        this.contactUpdateView = (TextView) bindings[7];
        this.emailInput = (EditText) bindings[8];
        this.emailUpdateView = (TextView) bindings[9];
        this.locationInput = (EditText) bindings[10];
        this.addressView = (TextView) bindings[11];
        this.industryView = (TextView) bindings[12];
        this.roleView = (TextView) bindings[13];
        this.subscriptionContainer = (LinearLayout) bindings[14];
        this.subscriptionList = (RecyclerView) bindings[15];
        this.termsButton = (Button) bindings[16];
        this.logoutButton = (Button) bindings[17];
        this.appVersion = (TextView) bindings[18];
        // The root is tagged with this binding only after every field is assigned; invalidateAll
        // then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, so setting a variable through this
        // binding changes no view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed zero to the parent, so
        // there are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
