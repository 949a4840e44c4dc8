/*
 * Shows the business types a user can choose from, with data binding on each row, and keeps the
 * choice in each UserType's selected flag. Tapping a row, or its unchecked box, marks that type,
 * clears every other flag, tells SelectBusinessFragment the chosen name and redraws all rows so
 * their checkboxes follow the flags. After any tap exactly one type is selected. Each row's icon
 * is picked by matching the type's name.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.UserTypeItemBinding;
import org.app.mydukan.fragments.SelectBusinessFragment;
import org.app.mydukan.models.response.UserType;
import org.app.mydukan.utils.StringUtils;

public class UserTypeAdapter extends RecyclerView.Adapter<UserTypeAdapter.UserTypeViewHolder> {

    List<UserType> userTypes = new ArrayList<>();
    Context context;
    /**
     * Reassigned on every create and bind, so it refers to the most recently handled row rather
     * than to a fixed one.
     */
    UserTypeItemBinding binding;
    SelectBusinessFragment listener;

    public UserTypeAdapter(Context context, List<UserType> userTypes, SelectBusinessFragment listener) {
        this.context = context;
        this.userTypes = userTypes;
        this.listener = listener;

    }


    @Override
    public UserTypeViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.usertype_list_item, parent, false);
        return new UserTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserTypeViewHolder holder, int position) {
        // Each bind works on the holder's own binding, not on the one from the last create.
        binding = holder.getBinding();
        final UserType userType = userTypes.get(position);

        binding.setUser(userType);

        // The checked layout and the unchecked image are set in both branches, so a recycled row
        // always matches its own flag.
        if (userTypes.get(position).isSelected()) {
            binding.selectCheckboxLayout.setVisibility(View.VISIBLE);
            binding.unselectCheckboxImg.setVisibility(View.GONE);
        } else {
            binding.selectCheckboxLayout.setVisibility(View.GONE);
            binding.unselectCheckboxImg.setVisibility(View.VISIBLE);

        }

        // Names are matched without regard to case. "supplier" reuses the distributor icon, and a
        // name that matches none of the five leaves the icon unchanged.
        if (userType != null && !StringUtils.isEmpty(userType.getName())) {
            if (userType.getName().equalsIgnoreCase("Retailer")) {
                binding.logo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_retailer));
            } else if (userType.getName().equalsIgnoreCase("Distributor")) {
                binding.logo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_distributor));
            } else if (userType.getName().equalsIgnoreCase("Company or Brand")) {
                binding.logo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_brands));
            } else if (userType.getName().equalsIgnoreCase("ServiceCenter")) {

                binding.logo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_service_centre));
            } else if (userType.getName().equalsIgnoreCase("supplier")) {

                binding.logo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_distributor));
            }
        }

        // Sets this position's flag, reports the name to the fragment and clears every other flag,
        // then notifyDataSetChanged rebinds every row from the flags. Example: with three types
        // and a tap on position 2, the flags end as [false,false,true].
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.selectCheckboxLayout.setVisibility(View.VISIBLE);
                binding.unselectCheckboxImg.setVisibility(View.GONE);
                userTypes.get(position).setSelected(true);
                listener.setBusinessName(userType.getName());
                for (int i = 0; i < userTypes.size(); i++) {
                    if (i != position) {
                        userTypes.get(i).setSelected(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

        // Tapping the unchecked box runs the same selection steps as tapping the row itself.
        binding.unselectCheckboxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.selectCheckboxLayout.setVisibility(View.VISIBLE);
                binding.unselectCheckboxImg.setVisibility(View.GONE);
                userTypes.get(position).setSelected(true);
                listener.setBusinessName(userType.getName());
                for (int i = 0; i < userTypes.size(); i++) {
                    if (i != position) {
                        userTypes.get(i).setSelected(false);
                    }
                }
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Keeps the row's generated binding so onBindViewHolder can reach its views without looking
     * them up.
     */
    public class UserTypeViewHolder extends RecyclerView.ViewHolder {
        UserTypeItemBinding binding;

        public UserTypeViewHolder(final UserTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserTypeItemBinding getBinding() {
            return binding;
        }
    }



    @Override
    public int getItemCount() {
        // Size of the caller's list. The constructor replaces the initial empty list with that
        // list.
        return userTypes.size();
    }
}
