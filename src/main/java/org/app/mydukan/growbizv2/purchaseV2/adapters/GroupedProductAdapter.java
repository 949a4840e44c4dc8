/*
 * Shows each entry of a map of product groups as one row with a check box, a summary of brand and
 * product names, and the total IMEI count. Row order is fixed at construction from the map's key
 * order, and each bind looks its group up by key. Check boxes write into checkedGroups, which the
 * host reads through getCheckedGroups; the check state lives there rather than in the views, so it
 * survives row recycling.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

/**
 * One row per invoice group (products of one brand and purchase date), each with a check box; the
 * checked groups are what an invoice is made for.
 */
public class GroupedProductAdapter extends RecyclerView.Adapter<GroupedProductAdapter.GroupViewHolder> {

    /**
     * The caller's map, kept by reference; every bind reads it again.
     */
    private Map<String, List<Product>> groups;
    /**
     * A snapshot of the keys taken at construction, so keys added to groups later get no row;
     * positions and the item count come from this list.
     */
    private List<String> keys;
    private Context context;
    private GroupListener listener;
    /**
     * Keyed like groups; LinkedHashMap keeps the groups in the order they were checked.
     */
    private Map<String, List<Product>> checkedGroups = new LinkedHashMap<>();

    public GroupedProductAdapter(Map<String, List<Product>> groups, Context context, GroupListener listener) {
        this.groups = groups;
        this.keys = new ArrayList<>(groups.keySet());
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the live map rather than a copy, so a later check or uncheck changes what the caller
     * already holds.
     */
    public Map<String, List<Product>> getCheckedGroups() {
        return checkedGroups;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_dialog_product_items, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        final String key = keys.get(position);
        List<Product> products = groups.get(key);
        // Example: a group with products A and B of brand X, holding 2 and 3 IMEIs, shows "X - A,
        // B" and "5 IMEI"; a null IMEI list counts as 0.
        StringBuilder names = new StringBuilder();
        int imeiCount = 0;
        for (Product product : products) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(product.getPrimaryName());
            imeiCount += product.getImeis() == null ? 0 : product.getImeis().size();
        }
        // The brand is read from the first product, so every group must hold at least one product.
        holder.productNameText.setText(products.get(0).getBrandName() + " - " + names);
        holder.imeiText.setText(imeiCount + " IMEI");
        // The old listener is removed before setChecked, otherwise restoring a recycled view's
        // state would fire the previous row's listener and add or drop that row's key.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedGroups.containsKey(key));
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // Stores the list currently held in groups for this key, not a copy of it.
                checkedGroups.put(key, groups.get(key));
            } else {
                checkedGroups.remove(key);
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView productNameText, imeiText;

        GroupViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            productNameText = itemView.findViewById(R.id.productNameTv);
            imeiText = itemView.findViewById(R.id.imeiTv);
        }
    }

    /**
     * Callbacks of the invoice-group list to its host.
     */
    public interface GroupListener {
    }
}
