/*
 * Feeds product suggestions to a list or autocomplete view from its own product list instead of
 * ArrayAdapter's storage. getCount, getItem and getView all read that list. replaceProducts swaps
 * its contents, and the filter republishes the whole list without narrowing it by the typed text.
 */
package org.app.mydukan.bidframework.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.bids.Product;

public class ProductSearchAdapter extends ArrayAdapter implements Filterable {

    /**
     * ArrayAdapter's internal storage stays empty; the overridden getCount, getItem and getView
     * read this list instead.
     */
    private List<Product> products=new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getProductAt(position);
    }

    public ProductSearchAdapter(Context context, int viewId) {
        super(context, viewId);
    }

    public void replaceProducts(List<Product> products) {
        // The list is cleared and refilled in place, with no notification, so the view sees the
        // new items on the next filter pass or redraw.
        this.products.clear();
        this.products.addAll(products);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    public Product getProductAt(int position) {
        return products.get(position);
    }

    public Product getProductItem(int position) {
        return products.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                if (charSequence != null) {
                    // Any non-null query returns the full current list, so the typed text never
                    // narrows the suggestions; a null query returns count 0.
                    filterResults.values = products;
                    filterResults.count = products.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // An empty result invalidates the data set, which closes an autocomplete dropdown
                // instead of showing an empty one.
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        Product product = getProductAt(position);

        View listItem = LayoutInflater.from(getContext()).inflate(R.layout.search_item, viewGroup, false);
        TextView tvSearchText = (TextView) listItem.findViewById(R.id.search_text);

        StringBuffer productNameString = new StringBuffer();

        // Brand, primary and secondary names are joined with spaces, and null parts are skipped;
        // brand "A", primary "B" and no secondary name give "A B " with a trailing space.
        if (product.getProductBrand() != null && product.getProductBrand().getBrandName() != null)
            productNameString.append(product.getProductBrand().getBrandName() + " ");

        if (product.getPrimaryName() != null)
            productNameString.append(product.getPrimaryName() + " ");

        if (product.getSecondaryName() != null)
            productNameString.append(product.getSecondaryName());

        tvSearchText.setText(productNameString.toString());

        return listItem;
    }
}
