/*
 * Declares the views of a layout as public final fields: a header (icon, title, subtitle), a
 * labelled input field with an error text, a separator and a divider, four RecyclerViews, and an
 * action container with its text. ActivityPostConditionBindingImpl fills them from slots 1 to 16
 * of its mapped bindings array and passes them to the protected constructor in that same order.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the new price list screen: its header, input field and lists.
 */
public abstract class ActivityPostConditionBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView label;

    public final LinearLayout contentSection;

    public final EditText inputField;

    public final TextView errorText;

    /**
     * separator and divider are plain Views, so only View methods apply to them.
     */
    public final View separator;

    public final View divider;

    public final RecyclerView categoryRecycler;

    public final RecyclerView accessoryRecycler;

    public final RecyclerView modelsRv;

    public final RecyclerView conditionRecycler;

    public final LinearLayout actionContainer;

    public final TextView actionText;

    /**
     * The sixteen view parameters are stored in the fields of the same name. Their order matches
     * slots 1 to 16 in ActivityPostConditionBindingImpl, and changing one side without the other
     * binds views to the wrong fields or fails a cast.
     */
    protected ActivityPostConditionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerLayout,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText,
            TextView label,
            LinearLayout contentSection,
            EditText inputField,
            TextView errorText,
            View separator,
            View divider,
            RecyclerView categoryRecycler,
            RecyclerView accessoryRecycler,
            RecyclerView modelsRv,
            RecyclerView conditionRecycler,
            LinearLayout actionContainer,
            TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.label = label;
        this.contentSection = contentSection;
        this.inputField = inputField;
        this.errorText = errorText;
        this.separator = separator;
        this.divider = divider;
        this.categoryRecycler = categoryRecycler;
        this.accessoryRecycler = accessoryRecycler;
        this.modelsRv = modelsRv;
        this.conditionRecycler = conditionRecycler;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
    }
}
