/*
 * Shows a price list for ordering, where rows can be ticked and, in "order" status, given a new
 * quantity. Selection is stored on the PriceList objects. The checkbox views flip it and tell the
 * hosting OrderPriceListActivity through onPriceItemSelected. Tapping the minimum-quantity area
 * selects the row and swaps in a quantity field, whose edits go to updateQuantity with the item's
 * id. Outside "order" status the checkbox is hidden and a rupee total of price times confirmed
 * quantity is shown instead. Each holder keeps exactly one quantity watcher, which is replaced on
 * every bind.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ModelItemBinding3;
import org.app.mydukan.models.CreatePostModel.PriceList;

public class PriceListPreviewAdapter extends RecyclerView.Adapter {
    Activity activity;
    List<PriceList> items;
    /**
     * Compared with "order" ignoring case during binding and on clicks. The constructor replaces
     * this empty default, so a null argument would fail once a row binds.
     */
    String status = "";

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindPreview((PriceListPreviewViewHolder) holder, position);
    }

    public PriceListPreviewAdapter(Activity activity, List<PriceList> items, String status){
        this.activity = activity;
        this.items = items;
        this.status = status;
    }

    public PriceListPreviewViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        ModelItemBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.preview_price_list_model, parent, false);
        return new PriceListPreviewViewHolder(binding);
    }

    public void bindPreview(PriceListPreviewViewHolder holder, int position){
        final ModelItemBinding3 binding = holder.getBinding();
        final PriceList item = items.get(position);

        if (item.isSelected()){
            binding.selectedLayout.setVisibility(View.VISIBLE);
            binding.unselectedIcon.setVisibility(View.GONE);
        }else {
            binding.selectedLayout.setVisibility(View.GONE);
            binding.unselectedIcon.setVisibility(View.VISIBLE);
        }
        binding.modelName.setText(item.getPhoneModel().getName());
        binding.modelDesc.setText(item.getDescription());
        // Shown here and then set again by the status branch below, which hides it outside "order"
        // status.
        binding.checkboxLayout.setVisibility(View.VISIBLE);
        binding.modelPrice.setText(""+ item.getPrice());
        binding.minQtyLayout.setVisibility(View.VISIBLE);
        // The stored quantity becomes the hint of the edit field, which starts hidden. Every bind
        // restores the read-only quantity area, so a row switched to editing returns to read-only
        // once it is rebound.
        binding.editModelQty.setHint(""+ item.getQuantity());
        binding.editModelQty.setVisibility(View.GONE);

        if (status.equalsIgnoreCase("order")) {
            binding.modelQty.setText("" + item.getQuantity());
            binding.modelTotalAmount.setVisibility(View.GONE);
            binding.checkboxLayout.setVisibility(View.VISIBLE);
        }else {
            // Outside "order" status the shown quantity is the confirmed one, and the total below
            // uses it too.
            binding.modelQty.setText("" + item.getConfirm_qty());
            binding.checkboxLayout.setVisibility(View.GONE);
            binding.modelTotalAmount.setVisibility(View.VISIBLE);

            // Example: a price of 1200 and a confirmed quantity of 3 show the rupee symbol and
            // 3600.
            int total = item.getPrice() * item.getConfirm_qty();
            binding.modelTotalAmount.setText(activity.getResources().getString(R.string.rupee_symbol) + " "+ total);
        }
        // Both checkbox states share this handler. It flips the flag in toggleSelection and then
        // notifies the activity with false as the second argument; the quantity path passes true.
        binding.unselectedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(position);
                ((OrderPriceListActivity)activity).onPriceItemSelected(item, false);
            }
        });

        binding.selectedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(position);
                ((OrderPriceListActivity)activity).onPriceItemSelected(item, false);
            }
        });

        binding.minQtyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "order" rows switch to editing, and in other statuses the tap does nothing.
                // Views and the flag are changed directly instead of through a redraw, so the
                // opened field stays open until the row is next rebound.
                if (status.equalsIgnoreCase("order")) {
                    ((OrderPriceListActivity) activity).onPriceItemSelected(item, true);
                    binding.selectedLayout.setVisibility(View.VISIBLE);
                    binding.unselectedIcon.setVisibility(View.GONE);
                    items.get(position).setSelected(true);
                    binding.minQtyLayout.setVisibility(View.GONE);
                    binding.editModelQty.setVisibility(View.VISIBLE);
                    binding.editModelQty.requestFocus();
                }
            }
        });

        // The previous watcher captured the old item and position, so it is removed first. If it
        // stayed, typing would send updates for the item this view showed before.
        if (holder.qtyWatcher != null) {
            binding.editModelQty.removeTextChangedListener(holder.qtyWatcher);
        }
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is parsed as an int; non-numeric or too-large input sends no
                // update. Clearing the field sends no update.
                if (s.toString().length()>0){
                    // Any non-empty quantity marks the item selected, but the checkbox views are
                    // not redrawn here.
                    item.setSelected(true);
                    // Each change sends the whole current text: typing "1" and then "2" sends 1
                    // and then 12 for the same item id.
                    try {
                        ((OrderPriceListActivity) activity).updateQuantity(items.get(position).getId(), Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        // Keeps the last value that parsed.
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.editModelQty.addTextChangedListener(holder.qtyWatcher);

        // Only the last position hides its separator. The check is repeated on every bind because
        // views are recycled.
        if (items.size()-1 == position){
            binding.separator.setVisibility(View.GONE);
        }else {
            binding.separator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the item at pos flips, and the other flags stay as they are, so several rows can be
     * selected at once. The full redraw then refreshes every checkbox.
     */
    private void toggleSelection(int pos){
        for (int i= 0; i < items.size(); i++){
            if (i == pos){
                if (items.get(i).isSelected()){
                    items.get(i).setSelected(false);
                }else {
                    items.get(i).setSelected(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PriceListPreviewViewHolder extends RecyclerView.ViewHolder {
        ModelItemBinding3 binding;
        TextWatcher qtyWatcher;

        public PriceListPreviewViewHolder(@NonNull ModelItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ModelItemBinding3 getBinding() {
            return binding;
        }
    }
}
