/*
 * Holds typed references to the account drawer's views: ten nested item bindings and three plain
 * widgets (one button and two text views). A subclass finds the views and passes them up through
 * the protected constructor. The constructor stores each one and links every nested item binding
 * to this one as its container, while the plain widgets are only stored.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AccountDrawerBaseBinding extends ViewDataBinding {
    @Nullable
    public final NavItemBindingBase myNetworkItem;
    @Nullable
    public final NavItemBindingBase networkItem;
    @NonNull
    public final AppCompatButton getMemberShipBtn;
    @Nullable
    public final NavItemBindingBase growbizItem;
    @Nullable
    public final NavItemBindingBase mySalesItem;
    @NonNull
    public final AppCompatTextView logoutBtn;
    @NonNull
    public final AppCompatTextView subscriptionTv;
    @Nullable
    public final NavItemBindingBase addStockItem;
    @Nullable
    public final NavItemBindingBase myStocksItem;
    @Nullable
    public final NavItemBindingBase myApprovalsItem;
    @Nullable
    public final NavItemBindingBase myStaffItem;
    @Nullable
    public final NavItemBindingBase invoiceItem;
    @Nullable
    public final NavItemBindingBase retailerTypeItem;

    /**
     * Parameters are positional, and the subclass passes views in exactly this order, so any
     * reordering here must be mirrored in the caller's argument list. _localFieldCount goes
     * straight to ViewDataBinding as the number of observable fields it tracks.
     */
    protected AccountDrawerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            NavItemBindingBase myNetworkItem, NavItemBindingBase networkItem,
            AppCompatButton getMemberShipBtn, NavItemBindingBase growbizItem,
            NavItemBindingBase mySalesItem, AppCompatTextView logoutBtn,
            AppCompatTextView subscriptionTv, NavItemBindingBase addStockItem,
            NavItemBindingBase myStocksItem, NavItemBindingBase myApprovalsItem,
            NavItemBindingBase myStaffItem, NavItemBindingBase invoiceItem,
            NavItemBindingBase retailerTypeItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myNetworkItem = myNetworkItem;
        // setContainedBinding runs right after each item binding is stored, marking this binding
        // as that child's container. The button and the two text views further down get no such
        // call because they are views, not bindings.
        setContainedBinding(this.myNetworkItem);
        this.networkItem = networkItem;
        setContainedBinding(this.networkItem);
        this.getMemberShipBtn = getMemberShipBtn;
        this.growbizItem = growbizItem;
        setContainedBinding(this.growbizItem);
        this.mySalesItem = mySalesItem;
        setContainedBinding(this.mySalesItem);
        this.logoutBtn = logoutBtn;
        this.subscriptionTv = subscriptionTv;
        this.addStockItem = addStockItem;
        setContainedBinding(this.addStockItem);
        this.myStocksItem = myStocksItem;
        setContainedBinding(this.myStocksItem);
        this.myApprovalsItem = myApprovalsItem;
        setContainedBinding(this.myApprovalsItem);
        this.myStaffItem = myStaffItem;
        setContainedBinding(this.myStaffItem);
        this.invoiceItem = invoiceItem;
        setContainedBinding(this.invoiceItem);
        this.retailerTypeItem = retailerTypeItem;
        setContainedBinding(this.retailerTypeItem);
    }
}
