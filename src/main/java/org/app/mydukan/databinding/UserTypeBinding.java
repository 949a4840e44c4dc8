/*
 * Holds eight views of a selection screen as public final fields, so callers reach them without id
 * lookups. A subclass finds the views by id and passes them to the constructor. The constructor
 * forwards the listener count to ViewDataBinding and sets each field once.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserTypeBinding extends ViewDataBinding {

    /**
     * The actual constructor, instantiating the binding.
     *
     * @param bindingComponent The binding component (for dependency injection).
     * @param view             The root view of the layout.
     * @param localFieldCount  The number of fields to hold listeners for.
     */
    protected UserTypeBinding(
            DataBindingComponent bindingComponent,
            View view,
            int localFieldCount,
            ImageView backButton,
            RecyclerView businessList,
            LinearLayout headingLayout,
            RelativeLayout nextButton,
            RelativeLayout personalisingLayout,
            ProgressBar progressBar,
            ProgressBar usertypesProgressBar,
            RelativeLayout userLocationLayout
    ) {
        // The superclass constructor runs first, before any field is assigned.
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.businessList = businessList;
        this.headingLayout = headingLayout;
        this.nextButton = nextButton;
        this.personalisingLayout = personalisingLayout;
        this.progressBar = progressBar;
        this.usertypesProgressBar = usertypesProgressBar;
        this.userLocationLayout = userLocationLayout;
    }

    public final ImageView backButton;
    public final RecyclerView businessList;
    public final LinearLayout headingLayout;
    public final RelativeLayout nextButton;
    public final RelativeLayout personalisingLayout;
    /**
     * progressBar and usertypesProgressBar are two separate ProgressBars, filled from the ids
     * progressBar and progress_usertypes, so swapping them would silently show the wrong
     * indicator.
     */
    public final ProgressBar progressBar;
    public final ProgressBar usertypesProgressBar;
    public final RelativeLayout userLocationLayout;
}
