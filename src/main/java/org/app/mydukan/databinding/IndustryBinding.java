package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the industry screen. It holds five final view references.
 */
public abstract class IndustryBinding extends ViewDataBinding {

    /**
     * The actual constructor, instantiating the binding.
     *
     * @param bindingComponent The binding component (for dependency injection).
     * @param view             The root view of the layout.
     * @param localFieldCount  The number of fields to hold listeners for.
     */
    protected IndustryBinding(
            DataBindingComponent bindingComponent,
            View view,
            int localFieldCount,
            ImageView backButton,
            LinearLayout headingLayout,
            RecyclerView industryList,
            RelativeLayout nextButton,
            ProgressBar industryProgressBar
    ) {
        // The superclass constructor runs first, and each view field is then assigned once.
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.headingLayout = headingLayout;
        this.industryList = industryList;
        this.nextButton = nextButton;
        this.industryProgressBar = industryProgressBar;
    }

    /**
     * A field stays null if the layout has no view with the matching id.
     */
    public final ImageView backButton;
    public final LinearLayout headingLayout;
    public final RecyclerView industryList;
    public final RelativeLayout nextButton;
    public final ProgressBar industryProgressBar;
}
