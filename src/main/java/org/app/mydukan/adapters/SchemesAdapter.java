/*
 * Lists schemes as cards showing the name, the validity range and a favourite icon. Tapping the
 * icon flips the icon and hands the new favourite state and the scheme id to
 * MySchemesActivity.loadFavourites. Tapping the card opens SchemesDetailActivity with the scheme
 * id as an extra. The adapter never writes the favourite flag back into the SchemesModel, so each
 * rebind shows whatever isScheme_fav returns at that time.
 */
package org.app.mydukan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.schemes.MySchemesActivity;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.databinding.SchemeItemBindingBase;
import org.app.mydukan.models.SchemesModel;

public class SchemesAdapter extends RecyclerView.Adapter<SchemesAdapter.SchemeViewHolder> {

    List<SchemesModel> schemes;
    Context context;
    MySchemesActivity activity;
    LayoutInflater inflater;


    public SchemesAdapter(Context context, List<SchemesModel> schemes, MySchemesActivity activity) {
        this.context = context;
        this.schemes = schemes;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SchemeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        SchemeItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_schemes_list, viewGroup, false);
        return new SchemeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SchemeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final SchemesModel scheme = schemes.get(position);

        final SchemeItemBindingBase binding = holder.getBinding();
        binding.schemeName.setText(scheme.getScheme_name());

        // The validity text joins the two fields with " to ", for example "A" and "B" become "A to
        // B".
        String schemeDate = scheme.getScheme_validFrom() + " to " + scheme.getScheme_validTo();
        binding.schemeValidity.setText(schemeDate);
        // Both icons are set explicitly because recycled cards may still show the previous
        // scheme's icon.
        if (scheme.isScheme_fav()) {
            binding.schemeFav.setImageResource(R.drawable.ic_fav_filled);
        } else {
            binding.schemeFav.setImageResource(R.drawable.ic_fav);
        }

        binding.schemeFav.setOnClickListener(new View.OnClickListener() {
            // This copy of the flag is taken when the row is bound and is then toggled only inside
            // this listener, so repeated taps alternate between the two states even though the
            // model is not updated.
            boolean isFavourite = scheme.isScheme_fav();
            final String schemeId = schemes.get(position).getId();

            @Override
            public void onClick(View v) {
                if (isFavourite) {
                    binding.schemeFav.setImageResource(R.drawable.ic_fav);
                    isFavourite = false;
                    // The activity receives the state after the flip, so false here means the user
                    // removed the favourite.
                    activity.loadFavourites(isFavourite, schemeId);

                } else {
                    binding.schemeFav.setImageResource(R.drawable.ic_fav_filled);
                    isFavourite = true;
                    activity.loadFavourites(isFavourite, schemeId);
                }
            }
        });

        // The id is captured here for the card's tap handler.
        final String schemeId = schemes.get(position).getId();

        binding.rootCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SchemesDetailActivity.class);
                // The detail screen reads the id under the key "schemeId", so the key must match
                // on both sides.
                intent.putExtra("schemeId", schemeId);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list yields 0 rows instead of failing, as does an empty one.
        if (schemes != null && schemes.size() > 0) {
            return schemes.size();
        } else {
            return 0;
        }
    }

    public class SchemeViewHolder extends RecyclerView.ViewHolder {
        SchemeItemBindingBase binding;

        public SchemeViewHolder(@NonNull SchemeItemBindingBase itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public SchemeItemBindingBase getBinding() {
            return binding;
        }
    }
}
