/*
 * Holds final references to a specification screen's views: a back button, a model name text, a
 * product container, a spec heading list and a top bar. A subclass resolves each view once and
 * passes it in. None of the fields is marked nullable.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpecBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView modelNameText;
    @NonNull
    public final LinearLayout productContainer;
    @NonNull
    public final RecyclerView specHeadingList;
    @NonNull
    public final LinearLayout topBarLayout;

    protected SpecBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , TextView modelNameText
        , LinearLayout productContainer
        , RecyclerView specHeadingList
        , LinearLayout topBarLayout
    ) {
        // Base construction runs first, with the root and the observed field count.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.modelNameText = modelNameText;
        this.productContainer = productContainer;
        this.specHeadingList = specHeadingList;
        this.topBarLayout = topBarLayout;
    }

}
