/*
 * Holds the approvals screen's views as public final fields, each assigned once from a subclass
 * constructor. The toolbar is itself a binding and is registered as contained in this one, tying
 * its rebinding to this parent.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseApprovalsBinding extends ViewDataBinding {
    public final AppCompatTextView approvalHeading;
    public final AppCompatTextView approvalSubHeading;
    public final TabLayout approvalsTabLayout;
    public final RecyclerView childRv;
    public final NestedScrollView dataDisplayNv;
    public final AbstractToolbarBinding layoutNewToolbar;
    public final LinearLayoutCompat noApprovalsLt;

    /**
     * The two AppCompatTextView parameters come first and share a type, so swapping heading and
     * sub-heading at the call site still compiles but binds the wrong views.
     */
    protected BaseApprovalsBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, AppCompatTextView approvalHeading2, AppCompatTextView approvalSubHeading2, TabLayout approvalsTabLayout2, RecyclerView childRv2, NestedScrollView dataDisplayNv2, AbstractToolbarBinding layoutNewToolbar2, LinearLayoutCompat noApprovalsLt2) {
        super(bindingComponent, view, localFieldCount);
        this.approvalHeading = approvalHeading2;
        this.approvalSubHeading = approvalSubHeading2;
        this.approvalsTabLayout = approvalsTabLayout2;
        this.childRv = childRv2;
        this.dataDisplayNv = dataDisplayNv2;
        this.layoutNewToolbar = layoutNewToolbar2;
        setContainedBinding(layoutNewToolbar2);
        this.noApprovalsLt = noApprovalsLt2;
    }
}
