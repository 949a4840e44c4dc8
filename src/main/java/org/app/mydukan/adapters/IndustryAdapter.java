/*
 * Shows a selectable list of industries in which at most one row ends up marked selected. Each row
 * is bound from an IndustryModel: its isSelected flag decides which of the two checkbox views is
 * visible, and its id or name picks the logo. A tap on the row or on its empty checkbox sets the
 * tapped model's flag, reports the model to the SelectIndustryFragment, clears the flag on every
 * other model and rebinds the whole list. The selection state therefore lives in the IndustryModel
 * objects of the list handed to the constructor, which the adapter shares with its caller.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.IndustryItemBaseBinding;
import org.app.mydukan.fragments.SelectIndustryFragment;
import org.app.mydukan.models.IndustryModel;

public class IndustryAdapter extends RecyclerView.Adapter<IndustryAdapter.IndustryViewHolder> {
    SelectIndustryFragment listener;
    Context context;
    /**
     * The empty list is replaced by the constructor's reference, so selection flags set on tap are
     * written into the caller's own IndustryModel objects.
     */
    List<IndustryModel> industryList = new ArrayList<>();

    public IndustryAdapter(Context context, List<IndustryModel> industryList, SelectIndustryFragment listener) {
        this.context = context;
        this.industryList = industryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public IndustryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed only for layout parameters; attachToParent is false because
        // RecyclerView attaches the row itself.
        IndustryItemBaseBinding itemBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.industry_list_item, viewGroup, false);
        return new IndustryViewHolder(itemBaseBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull IndustryViewHolder holder, final int position) {
        final IndustryItemBaseBinding binding = holder.getBinding();
        final IndustryModel industry = industryList.get(position);
        binding.setIndustry(industry);
        // Both branches set both views because rows are recycled; each one leaves exactly one of
        // the two checkbox views visible.
        if (industry.isSelected()) {
            binding.selectCheckboxLayout.setVisibility(View.VISIBLE);
            binding.unselectCheckboxIv.setVisibility(View.GONE);
        } else {
            binding.selectCheckboxLayout.setVisibility(View.GONE);
            binding.unselectCheckboxIv.setVisibility(View.VISIBLE);
        }


        // Any non-null, non-empty id gets ic_mobile whatever the name is; only rows with a null or
        // empty id reach the name switch below.
        if (industry.getId() != null && !industry.getId().equalsIgnoreCase("")) {
            binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile));
        } else {
            // Pick the logo from the industry's name
            switch (industry.getIndustry_name()) {
                case "Mobiles":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile));
                    break;
                case "Appliances":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_appliances));
                    break;
                case "Electrical":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_electrical));
                    break;
                case "Distributor":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_distributor));
                    break;
                case "Retailer":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_retailer));
                    break;
                case "Company or Brand":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_brands));
                    break;
                case "ServiceCenter":
                    binding.logoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_service_centre));
                    break;
                // A name that matches no case leaves logoIv showing whatever it held before.
                default:
            }
        }

        // The tap uses the position and model captured at bind time; the rows are rebound after
        // every tap, so these captures are refreshed.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.selectCheckboxLayout.setVisibility(View.VISIBLE);
                binding.unselectCheckboxIv.setVisibility(View.GONE);
                industryList.get(position).setSelected(true);

                if (listener != null) {
                    // The listener is called before the other rows are cleared, so if it reads the
                    // list at this point, a previously selected model may still be flagged.
                    listener.selectIndustry(industry);
                }

                // Only one industry can be selected at a time
                for (int i = 0; i < industryList.size(); i++) {
                    // Example with three rows where row 0 was selected: tapping row 2 sets row 2
                    // to true, and this loop sets rows 0 and 1 to false.
                    if (i != position) {
                        industryList.get(i).setSelected(false);
                    }
                }

                // A full rebind is needed because the previously selected row must redraw as
                // unchecked, not only the tapped one.
                notifyDataSetChanged();
            }
        });

        // Tapping the empty checkbox runs the same steps as tapping the row, so either target
        // selects the industry.
        binding.unselectCheckboxIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.selectCheckboxLayout.setVisibility(View.VISIBLE);
                binding.unselectCheckboxIv.setVisibility(View.GONE);
                industryList.get(position).setSelected(true);

                if (listener != null) {
                    listener.selectIndustry(industry);
                }


                for (int i = 0; i < industryList.size(); i++) {
                    if (i != position) {
                        industryList.get(i).setSelected(false);
                    }
                }

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return industryList.size();
    }

    public class IndustryViewHolder extends RecyclerView.ViewHolder {

        IndustryItemBaseBinding binding;

        public IndustryViewHolder(@NonNull IndustryItemBaseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public IndustryItemBaseBinding getBinding() {
            return binding;
        }
    }
}
