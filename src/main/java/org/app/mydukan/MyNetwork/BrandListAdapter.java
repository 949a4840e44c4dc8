/*
 * Shows one row per brand, each with a brand header and its own nested RecyclerView of entries.
 * onBindViewHolder chooses what fills the nested list from the item's class and the type string
 * passed in at construction. BrandWiseModels items in "preview", "order" or "confirmOrder" mode
 * show their price lists, and in any other mode their model list; PriceList items show the
 * adapter's own list. A single colorIndex, shared by every row and changed through
 * setSelectedIndex, picks the colour of each row's colorView.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.BrandBindingBase;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;

public class BrandListAdapter<T> extends RecyclerView.Adapter<BrandListAdapter<T>.PriceListViewHolder> {
    private List<T> items;
    private Activity activity;
    /**
     * Compared case-insensitively in onBindViewHolder; it must not be null, since equalsIgnoreCase
     * is called on it for every BrandWiseModels row.
     */
    String type = "";
    /**
     * Applies to all rows at once; the default 0 gives light_pink.
     */
    int colorIndex =0;

    public BrandListAdapter(Activity activity, List<T> items, String type) {
        this.activity = activity;
        this.items = items;
        this.type = type;
    }

    public class PriceListViewHolder extends RecyclerView.ViewHolder {
        BrandBindingBase binding;
        public PriceListViewHolder(BrandBindingBase itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.binding = itemRowBinding;
        }
        public BrandBindingBase getBinding() {
            return binding;
        }
    }


    @Override
    public BrandListAdapter<T>.PriceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrandBindingBase itemRowBinding = (BrandBindingBase) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.price_list_model_item,parent, false);
        return new PriceListViewHolder(itemRowBinding);

    }

    @Override
    public void onBindViewHolder(BrandListAdapter<T>.PriceListViewHolder holder, int position) {
        BrandBindingBase itemRowBinding = (BrandBindingBase) holder.getBinding();
        T item = (T) items.get(position);


        if (item instanceof BrandWiseModels) {
            BrandWiseModels brandWiseModels = (BrandWiseModels) item;
            itemRowBinding.brandNameText.setText(brandWiseModels.getBrandName());
            List<T> tempItems = items;
            // Mode chooses the nested adapter: "preview" lists the brand's price lists with
            // PriceListAdapter, "order" and "confirmOrder" use PriceListPreviewAdapter, and any
            // other value shows the model list.
            if (type.equalsIgnoreCase("preview")) {
                setupPhoneModelRecycler(((BrandWiseModels) tempItems.get(position)).getPriceLists(), itemRowBinding);
            } else if (type.equalsIgnoreCase("order") || type.equalsIgnoreCase("confirmOrder")) {
                setupPriceListRecycler(((BrandWiseModels) tempItems.get(position)).getPriceLists(), itemRowBinding);
            } else {
                // Search mode also restyles the row with a white content area and a half-curved
                // header background.
                itemRowBinding.contentLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.white_hf));
                itemRowBinding.brandNameText.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_half_curve));
                setupSearchRecycler(((BrandWiseModels) tempItems.get(position)).getModelList(), itemRowBinding);

            }
        } else if (item instanceof PriceList) {
            List<T> tempItems = items;
            PriceList priceList = (PriceList) item;
            itemRowBinding.brandNameText.setBackgroundColor(ContextCompat.getColor(activity,R.color.light_pink));
            itemRowBinding.brandNameText.setText(priceList.getPhoneModel().getPhoneBrand().getName());
            // The nested list receives this adapter's whole item list cast to PriceList, while the
            // header takes the brand name from the phone model of the item at this position.
            setupPhoneModelRecycler((List<PriceList>) tempItems, itemRowBinding);

        }

        // Highlight colour follows the selected index
        try {
            // Indexes 1 to 6 map to color1 to color6; 0 and any other value, such as 7 or -1, fall
            // back to light_pink.
            switch (colorIndex) {
                case 0:
                    itemRowBinding.colorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.light_pink));
                    break;
                case 1:
                    itemRowBinding.colorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
                    break;
                case 2:
                    itemRowBinding.colorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color2));
                    break;
                case 3:
                    itemRowBinding.colorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color3));
                    break;
                case 4:
                    itemRowBinding.colorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color4));
                    break;
                case 5:
                    itemRowBinding.colorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color5));
                    break;
                case 6:
                    itemRowBinding.colorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color6));
                    break;
                default:
                    itemRowBinding.colorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.light_pink));
                    break;
            }
        } catch (Exception e) {
            // A failed colour lookup is only printed, leaving the colorView as it was, so binding
            // carries on.
            e.printStackTrace();
        }

    }

    private void setupPriceListRecycler(List<PriceList> elements, BrandBindingBase itemRowBinding) {
        // Clears every price list's selected flag each time the row binds, so any rebind,
        // including one caused by setSelectedIndex, starts the nested order list unselected.
        for (int i = 0; i < elements.size(); i++)
            elements.get(i).setSelected(false);
        // A fresh nested adapter and layout manager are built on every bind, replacing whatever
        // the recycled row held before.
        PriceListPreviewAdapter dropdownRecyclerAdapter = new PriceListPreviewAdapter(activity, elements, type);
        itemRowBinding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        itemRowBinding.itemsRecyclerView.setAdapter(dropdownRecyclerAdapter);
        dropdownRecyclerAdapter.notifyDataSetChanged();
    }

    private void setupSearchRecycler(List<ModelSearchResponse> elements, BrandBindingBase itemRowBinding) {
        MixedItemAdapter adapter = new MixedItemAdapter(activity,elements);
        itemRowBinding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        itemRowBinding.itemsRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setupPhoneModelRecycler(List<PriceList> elements, BrandBindingBase itemRowBinding) {
        PriceListAdapter dropdownRecyclerAdapter = new PriceListAdapter(activity, elements);
        itemRowBinding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        itemRowBinding.itemsRecyclerView.setAdapter(dropdownRecyclerAdapter);
        dropdownRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds every row through notifyDataSetChanged so the new colour reaches rows already on
     * screen; this also rebuilds each row's nested list.
     */
    public void setSelectedIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        notifyDataSetChanged();
    }
}
