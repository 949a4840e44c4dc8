/*
 * Shows one list that holds two row kinds in a single layout: editable drafts
 * (ModelSearchResponse) and read-only entries (PriceList). Draft rows write description, price and
 * quantity edits back into the shared items list through three TextWatchers stored on the holder.
 * Their delete button asks the hosting CreatePriceListNewActivity to remove the model. Read-only
 * rows show the stored values with a pink separator and no delete button. Items of any other type
 * fall through both branches and keep whatever text the recycled view last had.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ModelEditBindingBase;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;

public class MixedItemAdapter<T> extends RecyclerView.Adapter {
    private Activity activity;
    private List<T> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((MixedItemViewHolder) holder, position);
    }

    public MixedItemAdapter(Activity activity, List<T> items){
        this.activity = activity;
        this.items = items;
    }

    public MixedItemViewHolder inflateViewHolder(ViewGroup parent, int viewtype){
        ModelEditBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.price_list_model, parent, false);
        return new MixedItemViewHolder(binding);
    }

    public void bindItem(MixedItemViewHolder holder, int position){
        final ModelEditBindingBase binding = holder.binding;
        // The old watchers must go before any setText below. Otherwise they would fire on the new
        // row's text, and for a PriceList row their cast to ModelSearchResponse would fail.
        binding.modelDescription.removeTextChangedListener(holder.descWatcher);
        binding.modelPrice.removeTextChangedListener(holder.priceWatcher);
        binding.modelQty.removeTextChangedListener(holder.qtyWatcher);
        T item = items.get(position);
        // The same list object as items, held in a final local so the anonymous watchers can reach
        // it.
        final List<T> itemList = items;

        if (item instanceof ModelSearchResponse){
            final ModelSearchResponse model = (ModelSearchResponse) item;
            binding.modelName.setText(model.getName());
            // The row shows the draft's own values, not those of the row it was made for; its
            // watchers are added below, so this writes nothing back.
            binding.modelQty.setText(model.getQty() > 0 ? "" + model.getQty() : "");
            // Values of zero or less show as empty text: a price of 0 gives "" and 250 gives
            // "250". The same rule applies to the quantity above.
            binding.modelPrice.setText(model.getPrice() > 0 ? "" + model.getPrice() : "");
            binding.modelDescription.setText(model.getDesc());
            binding.separator.setBackground(ContextCompat.getDrawable(activity, R.drawable.dotted_line));
            binding.deleteModel.setVisibility(View.VISIBLE);

            // Each bind replaces the row's previous watchers; they write to the row's current
            // adapter position.
            binding.modelDescription.addTextChangedListener(holder.descWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int pos = holder.getAdapterPosition();
                    // Empty text is ignored, so clearing the description keeps the last non-empty
                    // value in the model. NO_POSITION comes up while the row is being removed or
                    // is not yet laid out.
                    if (pos != RecyclerView.NO_POSITION && s.toString().length()>0){
                        ((ModelSearchResponse)itemList.get(pos)).setDesc(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            binding.modelPrice.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int pos = holder.getAdapterPosition();
                    // Example: typing "1", then "12", then "12a" stores 1, then 12, then keeps 12.
                    // Text longer than int range also fails to parse and is ignored.
                    if (pos != RecyclerView.NO_POSITION && s.toString().length()>0){
                        try {
                            ((ModelSearchResponse)itemList.get(pos)).setPrice(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                            // Keeps the last value that parsed.
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.modelQty.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && s.toString().length()>0){
                        try {
                            ((ModelSearchResponse)itemList.get(pos)).setQty(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                            // Keeps the last value that parsed.
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The click passes the model object, not a position, so the removal does not rely on
            // the position captured at bind time.
            binding.deleteModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CreatePriceListNewActivity)activity).removeSelectedModel(model);
                }
            });
            // The last row hides its separator. Only this branch sets the separator's visibility,
            // so a PriceList row keeps whatever visibility its recycled view had.
            if (items.size()-1 == position){
                binding.separator.setVisibility(View.GONE);
            }else {
                binding.separator.setVisibility(View.VISIBLE);
            }

        }else if (item instanceof PriceList){
            // No watchers are attached in this branch, so edits typed into a PriceList row change
            // only the view, not the item.
            PriceList model = (PriceList) item;
            binding.modelName.setText(model.getPhoneModel().getName());
            // Price and quantity are shown as stored, zero included, unlike the draft branch.
            binding.modelPrice.setText(""+ model.getPrice());
            binding.modelQty.setText(""+ model.getQuantity());
            binding.modelDescription.setText(model.getDescription());
            binding.separator.setBackground(ContextCompat.getDrawable(activity, R.drawable.dotted_line_pink));
            binding.deleteModel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class MixedItemViewHolder extends RecyclerView.ViewHolder {
        ModelEditBindingBase binding;
        TextWatcher descWatcher;
        TextWatcher priceWatcher;
        TextWatcher qtyWatcher;

        public MixedItemViewHolder(@NonNull ModelEditBindingBase binding) {
            super(binding.getRoot());
            this.binding  = binding;
        }
    }
}
