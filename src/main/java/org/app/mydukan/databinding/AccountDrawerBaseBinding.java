package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The drawer items are included bindings and so are annotated Nullable, while the button and the
 * two texts are plain views and always present.
 */
public abstract class AccountDrawerBaseBinding extends ViewDataBinding {
    @Nullable
    public final NavItemBindingBase drawerItemA;
    @Nullable
    public final NavItemBindingBase drawerItemB;
    @NonNull
    public final AppCompatButton getMemberShipButton;
    @Nullable
    public final NavItemBindingBase drawerItemC;
    @Nullable
    public final NavItemBindingBase drawerItemD;
    @NonNull
    public final AppCompatTextView logoutText;
    @NonNull
    public final AppCompatTextView membershipExpiresText;
    @Nullable
    public final NavItemBindingBase drawerItemE;
    @Nullable
    public final NavItemBindingBase drawerItemF;
    @Nullable
    public final NavItemBindingBase drawerItemG;
    @Nullable
    public final NavItemBindingBase drawerItemH;
    @Nullable
    public final NavItemBindingBase drawerItemI;
    @Nullable
    public final NavItemBindingBase drawerItemJ;

    /**
     * The ten drawer items are mixed in with three views. A subclass must pass each included
     * binding in its named position.
     */
    protected AccountDrawerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            NavItemBindingBase drawerItemA, NavItemBindingBase drawerItemB,
            AppCompatButton getMemberShipButton, NavItemBindingBase drawerItemC,
            NavItemBindingBase drawerItemD, AppCompatTextView logoutText,
            AppCompatTextView membershipExpiresText, NavItemBindingBase drawerItemE,
            NavItemBindingBase drawerItemF, NavItemBindingBase drawerItemG,
            NavItemBindingBase drawerItemH, NavItemBindingBase drawerItemI,
            NavItemBindingBase drawerItemJ) {
        // Each included binding is registered right after its field is set, so the parent tracks
        // it as a child binding. A null item would be passed unchecked.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerItemA = drawerItemA;
        setContainedBinding(this.drawerItemA);
        this.drawerItemB = drawerItemB;
        setContainedBinding(this.drawerItemB);
        this.getMemberShipButton = getMemberShipButton;
        this.drawerItemC = drawerItemC;
        setContainedBinding(this.drawerItemC);
        this.drawerItemD = drawerItemD;
        setContainedBinding(this.drawerItemD);
        this.logoutText = logoutText;
        this.membershipExpiresText = membershipExpiresText;
        this.drawerItemE = drawerItemE;
        setContainedBinding(this.drawerItemE);
        this.drawerItemF = drawerItemF;
        setContainedBinding(this.drawerItemF);
        this.drawerItemG = drawerItemG;
        setContainedBinding(this.drawerItemG);
        this.drawerItemH = drawerItemH;
        setContainedBinding(this.drawerItemH);
        this.drawerItemI = drawerItemI;
        setContainedBinding(this.drawerItemI);
        this.drawerItemJ = drawerItemJ;
        setContainedBinding(this.drawerItemJ);
    }
}
