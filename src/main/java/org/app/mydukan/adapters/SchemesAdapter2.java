/*
 * Lists schemes in a RecyclerView whose items mix SchemesModel entries with AdView objects. For
 * users not marked subscribed, every position that is a multiple of adInterval uses a banner
 * container, and the AdView stored at that position is moved into it. Other positions show the
 * scheme name, the validity dates and a favourite icon. Tapping a scheme opens
 * SchemesDetailActivity, and favourite taps send the new state to SchemesFragment.toggleFavorite,
 * so the caller must put AdView objects exactly where getItemViewType reports ads.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.fragments.SchemesFragment;
import org.app.mydukan.models.SchemesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.StringUtils;

public class SchemesAdapter2 extends RecyclerView.Adapter<SchemesAdapter2.SchemeViewHolder> {

    Context context;
    private final List<Object> items;
    SchemesFragment schemeListener;
    /**
     * Because the field is static, the value from the latest constructor call applies to every
     * instance. It must be non-zero for non-subscribers, or the modulo throws.
     */
    public static int adInterval = 4;
    boolean isSubscribed = true;
    LayoutInflater inflater;

    public SchemesAdapter2(Context context, List<Object> items, SchemesFragment schemeListener,int postion) {
        this.context = context;
        this.items = items;
        this.schemeListener = schemeListener;
        this.adInterval=postion;
        inflater = LayoutInflater.from(context);
        try {
            // If this read throws, isSubscribed keeps its initial true and no ads appear; a
            // missing preference reads as false.
            isSubscribed = AppPreferences.getBoolean(context, "ISSUBSCRIBED", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public SchemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any non-zero type means an ad; AdViewHolder runs SchemeViewHolder's constructor on the
        // banner layout.
        if (viewType != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container, parent, false);
            return new AdViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schemes_list, parent, false);
        return new SchemeViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SchemeViewHolder holder, final int position) {

        if (getItemViewType(position) != 0) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // The item is cast directly, so anything other than an AdView at an ad position throws
            // ClassCastException.
            AdView adView = (AdView) items.get(position);

            ViewGroup adCardView = (ViewGroup) adHolder.itemView;

            // A recycled container may still hold an earlier ad, so it is cleared first.
            if (adCardView.getChildCount() > 0) {
                adCardView.removeAllViews();
            }

            // A View can have only one parent, so addView would throw IllegalStateException while
            // the ad is still attached to an earlier container.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            adCardView.addView(adView);

        } else {

            final SchemesModel scheme = (SchemesModel) items.get(position);
            holder.schemeName.setText(scheme.getScheme_name());

            try {

                String from = StringUtils.formatDate(scheme.getScheme_validFrom());
                String to = StringUtils.formatDate(scheme.getScheme_validTo());

                // Both dates must format to non-empty text; otherwise "-" is shown, as with a
                // missing end date.
                if (!StringUtils.isEmpty(from) && !StringUtils.isEmpty(to)) {
                    holder.schemeValidity.setText(from + " - " + to);
                } else {
                    holder.schemeValidity.setText("-");
                }
            } catch (Exception e) {
                e.printStackTrace();

                // On exception the raw strings are joined with " to ", so a null date appears as
                // "null".
                String sFrom = scheme.getScheme_validFrom();
                String sTo = scheme.getScheme_validTo();

                String text = sFrom + " to " + sTo;

                holder.schemeValidity.setText(text);
            }


            final String schemeId = scheme.getId();

            holder.schemeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, SchemesDetailActivity.class);
                    i.putExtra("schemeId", schemeId);
                    context.startActivity(i);
                }
            });

            if (scheme.isScheme_fav()) {
                holder.favIcon.setImageResource(R.drawable.ic_fav_filled);
            } else {
                holder.favIcon.setImageResource(R.drawable.ic_fav);
            }

            holder.favIcon.setOnClickListener(new View.OnClickListener() {
                // Each bind makes a new listener seeded from the model, so the toggled state lives
                // in the listener and the model's flag is not changed here. A favourite scheme
                // tapped once shows ic_fav and calls toggleFavorite(false, id); a second tap calls
                // toggleFavorite(true, id).
                boolean favorite = scheme.isScheme_fav();
                final String id = scheme.getId();

                @Override
                public void onClick(View v) {

                    if (favorite) {
                        holder.favIcon.setImageResource(R.drawable.ic_fav);
                        favorite = false;
                        schemeListener.toggleFavorite(favorite, id);

                    } else {
                        holder.favIcon.setImageResource(R.drawable.ic_fav_filled);
                        favorite = true;
                        schemeListener.toggleFavorite(favorite, id);
                    }

                }
            });
        }
    }

    // Non-subscribers get a banner ad at every adInterval-th position
    @Override
    public int getItemViewType(int position) {
        int CONTENT_SCREEN_TYPE = 0;
        int BANNER_AD_TYPE = 1;

        // With adInterval 4, positions 0, 4 and 8 are ads, so for non-subscribers the first row is
        // always an ad.
        if (isSubscribed)
            return CONTENT_SCREEN_TYPE;

        return (position % adInterval == 0) ? BANNER_AD_TYPE : CONTENT_SCREEN_TYPE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The views are looked up once per holder; an AdViewHolder runs the same lookups on the banner
     * layout.
     */
    public class SchemeViewHolder extends RecyclerView.ViewHolder  {

        TextView schemeName, schemeValidity;
        ImageView favIcon;
        CardView schemeLayout;

        public SchemeViewHolder(View view) {
            super(view);

            schemeName = view.findViewById(R.id.scheme_name);
            schemeValidity = view.findViewById(R.id.scheme_validity);
            favIcon = view.findViewById(R.id.scheme_fav);
            schemeLayout = view.findViewById(R.id.scheme_layout);
        }

    }

    public class AdViewHolder extends SchemeViewHolder {

        AdViewHolder(View view) {
            super(view);
        }

    }

}
