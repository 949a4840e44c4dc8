/*
 * Holds references for a layout whose root is a DrawerLayout. It has a FrameLayout for fragments,
 * a BottomNavigationView, a FloatingActionButton, and three nested bindings for a header, a
 * navigation drawer and a progress view. The constructor stores each one and registers the three
 * nested bindings with setContainedBinding, so their rebind requests go through this binding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final BottomNavigationView homeBottomNav;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final HeaderBinding homeHeader;
    @NonNull
    public final NavigationDrawerBaseBinding drawerNav;
    @NonNull
    public final SingleConstraintBindingBase progressView;
    @NonNull
    public final FloatingActionButton scanImeiFab;

    /**
     * The subclass must pass the arguments in this order. homeHeader, drawerNav and progressView
     * are bindings of included layouts, not views.
     */
    protected HomeBaseBinding(DataBindingComponent _bindingComponent
            , View _root
            , int _localFieldCount
            , FrameLayout fragmentContainer
            , BottomNavigationView homeBottomNav
            , DrawerLayout drawerLayout
            , HeaderBinding homeHeader
            , NavigationDrawerBaseBinding drawerNav
            , SingleConstraintBindingBase progressView
            , FloatingActionButton scanImeiFab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.homeBottomNav = homeBottomNav;
        this.drawerLayout = drawerLayout;
        this.homeHeader = homeHeader;
        // Each setContainedBinding call comes right after its field is assigned, because it reads
        // that field.
        setContainedBinding(this.homeHeader);
        this.drawerNav = drawerNav;
        setContainedBinding(this.drawerNav);
        this.progressView = progressView;
        setContainedBinding(this.progressView);
        this.scanImeiFab = scanImeiFab;
    }
}
