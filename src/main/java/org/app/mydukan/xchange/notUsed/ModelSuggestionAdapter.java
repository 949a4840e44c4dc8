/*
 * Supplies search-bar suggestions for phone models through a substring filter. The adapter's own
 * list starts empty; the AutoCompleteTextView calls getFilter as text is typed, ModelFilter
 * computes matches off the main thread, and publishResults replaces the adapter's contents with
 * them. getView then draws each match in the shared model row layout, and convertResultToString
 * puts the chosen model's name back into the text field.
 */
package org.app.mydukan.xchange.notUsed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;

public class ModelSuggestionAdapter extends ArrayAdapter {
    /**
     * allItems is the caller's own list and serves the empty-query case; filteredItems is a
     * private copy made at construction, and typed queries search it.
     */
    private List<ModelItem> allItems, filteredItems;

    public ModelSuggestionAdapter(Context context, int resource, List items) {
        // The layout id is 0 and the passed id becomes the text view id; getView below inflates
        // its own layout, and the backing list starts empty.
        super(context, 0, resource, new ArrayList());
        filteredItems = new ArrayList<>(items);
        allItems = items;
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call; the item lists it reads live in the outer adapter's
        // fields.
        return new ModelFilter();
    }

    public ModelItem getModel(int position) {
        return (ModelItem) super.getItem(position);
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return getModel(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.buy_model_list, parent, false);
        }
        TextView modelTxt = convertView.findViewById(R.id.txtModelName);
        // Height and padding are in pixels and are set on every call, including for recycled rows.
        modelTxt.setHeight(100);
        modelTxt.setPadding(50, 50, 50, 0);
        ModelItem model = getModel(position);
        if (model != null) {
            modelTxt.setText(model.getName());
        }

        return convertView;
    }

    public class ModelFilter extends Filter {
        private Object filterLock = new Object();

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((ModelItem) resultValue).getName();
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            Filter.FilterResults results = new Filter.FilterResults();
            if (filteredItems == null) {
                synchronized (filterLock) {
                    filteredItems = new ArrayList<ModelItem>(allItems);
                }
            }

            // Without a search text all items are offered
            if (prefix == null || prefix.length() == 0) {
                synchronized (filterLock) {
                    ArrayList<ModelItem> list = new ArrayList<ModelItem>(allItems);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // The query is lowercased and trimmed, so " A10 " becomes "a10", which matches
                // "Samsung A10s" and "Samsung A10" but not "Samsung A5".
                String prefixString = prefix.toString().toLowerCase().trim();
                ArrayList<ModelItem> values = new ArrayList<ModelItem>(filteredItems);
                final ArrayList<ModelItem> newValues = new ArrayList<ModelItem>();

                for (final ModelItem value : values) {
                    final String valueText = value.getName().toLowerCase().trim();

                    // Case-insensitive match anywhere in the model name
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, Filter.FilterResults results) {
            // With no matches the list stays cleared and observers get an invalidation instead of
            // new items.
            clear();
            if (results.count > 0) {
                addAll((ArrayList<ModelItem>) results.values);
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
