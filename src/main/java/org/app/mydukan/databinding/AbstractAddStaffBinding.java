/*
 * Holds typed references to an add-staff screen's views: one button, a recycler list and the
 * binding of an included toolbar layout. A subclass constructor sets each of them once, and none
 * is reassigned.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAddStaffBinding extends ViewDataBinding {

    public final AppCompatButton addStaffButton;
    public final AbstractToolbarBinding toolbar;
    public final RecyclerView staffCardRecyclerView;

    protected AbstractAddStaffBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton addStaffButton
        , AbstractToolbarBinding toolbar
        , RecyclerView staffCardRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addStaffButton = addStaffButton;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as a child so its rebind requests are routed
        // through this binding. It has to run after toolbar is assigned, because it passes that
        // field.
        setContainedBinding(this.toolbar);
        this.staffCardRecyclerView = staffCardRecyclerView;
    }
}
