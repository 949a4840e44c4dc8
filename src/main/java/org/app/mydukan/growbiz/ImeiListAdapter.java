/*
 * Shows a list of IMEI rows, choosing what each row shows from a selection-mode flag and a
 * list-type string. In selection mode, a claims checkbox appears only for checkable
 * "PENDING_CLAIMS" lists, and claims lists show a price-drop amount in the date field. Otherwise
 * the date field shows the sell-in, sell-out or activation date, depending on the list type.
 * Ticking the checkbox writes the checked state back into the Imei objects of the list the caller
 * passed in, so the caller reads selections from its own list.
 */
package org.app.mydukan.growbiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ImeiItemBindingBase;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.NumberFormatter;

public class ImeiListAdapter extends RecyclerView.Adapter<ImeiListAdapter.ImeiViewHolder> {

    private Context context;
    private List<Imei> imeis;
    /**
     * In selection mode the row's date field is reused for claim amounts, and the claims checkbox
     * can be shown.
     */
    private boolean selectionMode = false;
    /**
     * Only used together with a "PENDING_CLAIMS" list type in selection mode; the four-argument
     * constructor leaves it false.
     */
    private boolean checkable = false;
    /**
     * Compared with equals in bindItem, so it must be non-null for every bind.
     */
    private String listType;


    @Override
    public ImeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ImeiViewHolder item, int position) {
        bindItem(item, position);
    }

    public static class ImeiViewHolder extends RecyclerView.ViewHolder {

        public ImeiItemBindingBase binding;

        public ImeiViewHolder(ImeiItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ImeiItemBindingBase getBinding() {
            return binding;
        }
    }


    public ImeiListAdapter(Context context, List<Imei> imeis, boolean selectionMode, String listType) {
        this.context = context;
        this.imeis = imeis;
        this.selectionMode = selectionMode;
        this.listType = listType;
    }


    public ImeiListAdapter(Context context, List<Imei> imeis, boolean selectionMode, String listType,boolean checkable) {
        this.context = context;
        this.imeis = imeis;
        this.selectionMode = selectionMode;
        this.listType = listType;
        this.checkable = checkable;
    }

    public ImeiViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        ImeiItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_sales_product_list, parent, false);

        return new ImeiViewHolder(binding);
    }

    public void bindItem(ImeiViewHolder item, int position) {

        final Imei imei = imeis.get(position);

        final ImeiItemBindingBase binding = item.getBinding();

        // Every branch sets the checkbox visibility, so a recycled row never keeps a checkbox its
        // new list type should not show.
        if(selectionMode ){
            if(listType.equals("PENDING_CLAIMS") && checkable){
                binding.cbClaims.setVisibility(View.VISIBLE);
                // a recycled row still carries the listener of its previous position
                binding.cbClaims.setOnCheckedChangeListener(null);
                binding.cbClaims.setChecked(imei.isChecked());
                // The listener changes the Imei at the bound position in the shared list, not a
                // copy, so the state survives scrolling and rebinding.
                binding.cbClaims.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            imeis.get(position).setChecked(true);
                               }
                        else {
                            imeis.get(position).setChecked(false);

                        }
                    }
                });
            }else{
                binding.cbClaims.setVisibility(View.GONE);
            }

            // When the name is null, setText is skipped and a recycled row keeps the text it had
            // before.
            if (imei.getPrimaryName() != null) {
                binding.txtModelName.setText(imei.getPrimaryName());
            }
            if(listType.equals("PENDING_CLAIMS")|| listType.equals("SETTLED_CLAIMS")){
                // Shows the currency string, a space, then the price drop formatted by
                // NumberFormatter.format2.
                binding.txtDate.setText(context.getResources().getString(R.string.Rs)+" "+ NumberFormatter.format2(imei.getPriceDropValue()));
            }
        }
        else {
            binding.cbClaims.setVisibility(View.GONE);
            if (imei.getPrimaryName() != null) {
                binding.txtModelName.setText(imei.getPrimaryName());
            }

            // Any list type other than "SELL_IN" or "SELL_OUT" falls through to the activation
            // date; a null date leaves the field unchanged.
            if(listType.equals("SELL_IN")){
                if(imei.getSellInDate() != null){
                    binding.txtDate.setText(DateFormats.formatDateShortSlash(imei.getSellInDate()));

                }
            }else if(listType.equals("SELL_OUT")){
                if(imei.getSellOutDate() != null){
                    binding.txtDate.setText(DateFormats.formatDateShortSlash(imei.getSellOutDate()));

                }
            } else {
                if(imei.getActivationDate() != null){
                    binding.txtDate.setText(DateFormats.formatDateShortSlash(imei.getActivationDate()));
                }
            }
        }

        // Both null and empty IMEIs show the placeholder string instead of a blank field.
        if (imei.getImei() != null && !imei.getImei().equals("")) {
            binding.txtImeiNo.setText(imei.getImei());
        } else {
            binding.txtImeiNo.setText(context.getResources().getString(R.string.no_sno_entered));
        }

    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }


}
