/*
 * Lists CreatePriceListModel entries as rows with a name and an optional icon, reusing each row's
 * views through a holder kept in the view tag.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.CreatePriceListModel;

public class CreatePriceListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    /**
     * Held by reference, so getCount and getView always read the caller's current list.
     */
    List<CreatePriceListModel> items;

    public CreatePriceListAdapter(Context context, List<CreatePriceListModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the model, so callers that need the model must read it
        // from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CreatePriceViewHolder viewHolder;
        // A row is inflated and its views are looked up only once; recycled rows take the holder
        // from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.items_create_price_list, parent, false);
            viewHolder = new CreatePriceViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.category_name);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.category_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CreatePriceViewHolder) convertView.getTag();
        }
        CreatePriceListModel category = items.get(position);
        viewHolder.name.setText(category.getCategoryName());

        // Only the exact name "Mobile" sets an icon. Other rows show no icon.
        switch (category.getCategoryName()) {
            case "Mobile":
                viewHolder.icon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_mobile_icon));
                break;
            default:
                // Clearing is needed because a recycled row may still show the icon from an
                // earlier "Mobile" row.
                viewHolder.icon.setImageDrawable(null);
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's two views so findViewById runs only when the row is inflated.
     */
    public class CreatePriceViewHolder {
        TextView name;
        ImageView icon;
    }
}
