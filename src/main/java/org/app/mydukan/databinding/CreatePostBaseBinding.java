/*
 * Holds final references to the views of a post creation screen: a scroll view, back and edit
 * controls, price and condition texts, a validity date, a category area with mobile and
 * accessories choices and their selection markers, a brand list, and the binding of an embedded
 * post item. A subclass resolves each one and passes it in once. The root layout itself is also
 * one of the fields.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreatePostBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView accessoriesText;
    @NonNull
    public final View accessoriesSelectionView;
    @NonNull
    public final LinearLayout backArrowLayout;
    @NonNull
    public final RecyclerView brandRecycle;
    @NonNull
    public final PostFeedBindingBase networkPostItem;
    @NonNull
    public final ScrollView createPostScroll;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final View mobileSelectionView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView postConditionText;
    @NonNull
    public final LinearLayout postPriceList;
    @NonNull
    public final TextView validDateText;
    @NonNull
    public final LinearLayout viewSelectionLayout;

    protected CreatePostBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView accessoriesText
        , View accessoriesSelectionView
        , LinearLayout backArrowLayout
        , RecyclerView brandRecycle
        , PostFeedBindingBase networkPostItem
        , ScrollView createPostScroll
        , ImageView editButton
        , LinearLayout categoryLayout
        , TextView mobileText
        , View mobileSelectionView
        , LinearLayout rootLayout
        , TextView postConditionText
        , LinearLayout postPriceList
        , TextView validDateText
        , LinearLayout viewSelectionLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accessoriesText = accessoriesText;
        this.accessoriesSelectionView = accessoriesSelectionView;
        this.backArrowLayout = backArrowLayout;
        this.brandRecycle = brandRecycle;
        this.networkPostItem = networkPostItem;
        // Registered as contained, so rebind requests from the post item are forwarded to this
        // binding and both rebind in one pass.
        setContainedBinding(this.networkPostItem);
        this.createPostScroll = createPostScroll;
        this.editButton = editButton;
        this.categoryLayout = categoryLayout;
        this.mobileText = mobileText;
        this.mobileSelectionView = mobileSelectionView;
        this.rootLayout = rootLayout;
        this.postConditionText = postConditionText;
        this.postPriceList = postPriceList;
        this.validDateText = validDateText;
        this.viewSelectionLayout = viewSelectionLayout;
    }

}
