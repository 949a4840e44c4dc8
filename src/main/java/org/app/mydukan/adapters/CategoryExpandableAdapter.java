/*
 * Shows categories as the groups of an expandable list, and shows the same child rows, such as
 * brands, price list, price drops, schemes and service centres, under every group. Group rows show
 * a formatted name and description and an icon picked by exact category name. Each child row picks
 * its icon by its own name. Tapping a child builds a Bundle with that group's category id and name
 * plus the brand and category lists read from the host BaseActivity, then opens the screen that
 * matches the child's name with a slide transition. The host must be a BaseActivity, and
 * childCategories must hold at least five entries because every group reports five children.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.SelectBrandActivity;
import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ChildCategoryListModel;
import org.app.mydukan.utils.AnalyticsUtils;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {
    Activity activity;
    List<CategoryListModel> categories;
    LayoutInflater inflater;
    /**
     * One list shared by all groups: a child position indexes it directly, so position 2 is the
     * same entry under every category.
     */
    List<ChildCategoryListModel> childCategories;
    String selectedCategoryId = "";
    String selectedBrandId = "";
    /**
     * The same object as activity, cast once so that brands, categories and text formatting can be
     * read from the host.
     */
    private BaseActivity host;

    public CategoryExpandableAdapter(Activity activity,
                                     List<CategoryListModel> categories,
                                     List<ChildCategoryListModel> childCategories) {
        this.activity = activity;
        this.categories = categories;
        this.childCategories = childCategories;
        this.inflater = LayoutInflater.from(activity);
        // Throws ClassCastException here if the given activity is not a BaseActivity.
        this.host = (BaseActivity) activity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // groupPosition is ignored, so every group returns the same child object for a given child
        // position.
        return this.childCategories.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only child positions and repeat across groups, which is why hasStableIds reports
        // false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        // A fresh child row is inflated only when there is no recycled view; otherwise the holder
        // stored in its tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.items_child_price_list, parent, false);
            holder = new CategoryViewHolder();
            holder.childName = (TextView) convertView.findViewById(R.id.category_expandList_name);
            holder.childIcon = (ImageView) convertView.findViewById(R.id.category_expandList_image);
            holder.childLayout = (LinearLayout) convertView.findViewById(R.id.category_expandList_layout);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        selectedCategoryId = categories.get(groupPosition).getCategoryId();
        final ChildCategoryListModel childModel = childCategories.get(childPosition);
        holder.childName.setText(childModel.getCategory_expandList_name());

        // Matching is exact and case-sensitive on the child's display name.
        switch (childModel.getCategory_expandList_name()) {
            case "Brands":
                holder.childIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_brands_icon));
                break;
            case "Price List":
                holder.childIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_pricelist_icon));
                break;
            case "Price Drops":
                holder.childIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_pricedrop_icon));
                break;
            case "Schemes":
                holder.childIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_scheme_icon));
                break;
            case "Service Centres":
                holder.childIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_servicecenter_icon));
                break;
        }
        // A new listener is set on each bind and replaces the one from the row's previous use;
        // groupPosition and childModel are captured, so a tap acts for the group and child this
        // view was last bound to.
        holder.childLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Brands and categories are read from the host when the row is tapped, not when it
                // is bound, so they reflect the host's lists at tap time.
                ArrayList<BrandModel> brandsParcel = host.getBrands();
                ArrayList<CategoryListModel> categoriesParcel = host.getCategories3();
                Bundle args = new Bundle();
                // For example, tapping "Schemes" under group 1 sends group 1's id and name with
                // both lists to SchemesActivity.
                args.putString("categoryId", categories.get(groupPosition).getCategoryId());
                args.putString("categoryName", categories.get(groupPosition).getCategoryName());
                args.putParcelableArrayList("categoriesParcel", categoriesParcel);
                args.putParcelableArrayList("brandsParcel", brandsParcel);
                Intent intent;
                // All branches send the same Bundle and the same transition; only the target
                // screen and the analytics event differ, and the Brands and Service Centres
                // branches log no event.
                switch (childModel.getCategory_expandList_name()) {
                    case "Brands":
                        intent = new Intent(activity, SelectBrandActivity.class);
                        intent.putExtras(args);
                        activity.startActivity(intent);
                        // Called right after startActivity so that the custom enter and exit
                        // animations apply to this transition.
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                    case "Price List":
                        AnalyticsUtils.logEvent("my_dukan_price_drops");
                        intent = new Intent(activity, PriceListActivity.class);
                        intent.putExtras(args);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                    case "Price Drops":
                        AnalyticsUtils.logEvent("my_dukan_price_drops");
                        intent = new Intent(activity, PriceDropActivity.class);
                        intent.putExtras(args);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                    case "Schemes":
                        AnalyticsUtils.logEvent("my_dukan_schemes");
                        intent = new Intent(activity, SchemesActivity.class);
                        intent.putExtras(args);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                    case "Service Centres":
                        intent = new Intent(activity, ServiceCenterActivity.class);
                        intent.putExtras(args);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed for every group. Each group binds childCategories positions 0 to 4, so a shorter
        // list throws IndexOutOfBoundsException when a group is expanded.
        return 5;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        if (convertView == null) {
            // Group rows use their own layout but the same holder class, filling only its three
            // category fields.
            convertView = inflater.inflate(R.layout.items_category_list, parent, false);
            holder = new CategoryViewHolder();
            holder.categoryName = (TextView) convertView.findViewById(R.id.category_name);
            holder.categoryDesc = (TextView) convertView.findViewById(R.id.category_desc);
            holder.categoryIcon = (ImageView) convertView.findViewById(R.id.category_icon);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        CategoryListModel category = categories.get(groupPosition);
        // Name and description go through the host's formatText before they are shown.
        holder.categoryName.setText(host.formatText(category.getCategoryName()));
        holder.categoryDesc.setText(host.formatText(category.getCategoryDescription()));

        // Only "Mobiles" and "Accessories" set a group icon.
        switch (category.getCategoryName()) {
            case "Mobiles":
                holder.categoryIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_mobile_icon));
                break;
            case "Accessories":
                holder.categoryIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_accessories_32));
                break;
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not kept stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One holder class serves both row kinds: group rows use the first three fields and child rows
     * use the last three.
     */
    public class CategoryViewHolder {
        TextView categoryName;
        TextView categoryDesc;
        ImageView categoryIcon;
        TextView childName;
        ImageView childIcon;
        LinearLayout childLayout;
    }
}
