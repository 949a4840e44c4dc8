/*
 * Shows scheme cards, each with a validity range, a scheme name and a brand image from one
 * SchemesDetailModel. bindScheme formats both dates, cuts each one at its first comma and joins
 * them with " - ". A tap on the card layout goes to the static click listener along with the
 * holder's adapter position.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.SchemesDetailModel;
import org.app.mydukan.utils.StringUtils;

public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.SchemeViewHolder> {

    private Context context;
    private List<SchemesDetailModel> schemes;
    /**
     * Static, so it is shared by every SchemeAdapter. The most recent constructor call decides
     * which listener receives clicks.
     */
    private static AdapterView.OnItemClickListener clickListener;

    public SchemeAdapter(Context context, List<SchemesDetailModel> schemes,
                         AdapterView.OnItemClickListener itemClickListener) {
        this.schemes = schemes;
        this.context = context;
        this.clickListener = itemClickListener;
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder holder, int position) {
        bindScheme(holder, position);
    }

    public SchemeViewHolder buildViewHolder(ViewGroup parent, int i) {
        // With a null root, the layout_ attributes on the XML root are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_scheme_card, null);
        SchemeViewHolder movieViewHolder = new SchemeViewHolder(v);
        return movieViewHolder;
    }

    public void bindScheme(SchemeViewHolder holder, int position) {
        try {

            String validFrom = StringUtils.formatDate(schemes.get(position).getScheme_validFrom());

            String validTo = StringUtils.formatDate(schemes.get(position).getScheme_validTo());

            // If either date formats to blank, the range shows "-" in place of a partial value.
            if (StringUtils.isNullOrBlank(validFrom) || StringUtils.isNullOrBlank(validTo)) {
                holder.validityText.setText("-");
            } else {
                // Only the part before the first comma is kept. Formatted values "A, B" and "C, D"
                // give "A - C".
                if (validFrom.contains(",")) {
                    validFrom = validFrom.split(",")[0];
                }
                if (validTo.contains(",")) {
                    validTo = validTo.split(",")[0];
                }
                String validity = validFrom + " - " + validTo;
                holder.validityText.setText(validity);
            }

            // The scheme name is shown in schemeTypeText and removed (GONE) when blank.
            if (!StringUtils.isNullOrBlank(schemes.get(position).getScheme_name())) {
                holder.schemeTypeText.setVisibility(View.VISIBLE);
                holder.schemeTypeText.setText(schemes.get(position).getScheme_name());
            } else {
                holder.schemeTypeText.setVisibility(View.GONE);
            }

            // Only an empty string hides the image. Null or a URL goes to Glide at 300 by 100,
            // centre-cropped. No branch sets the image back to VISIBLE.
            if (schemes.get(position).getBrandImage() != null &&
                    schemes.get(position).getBrandImage().equalsIgnoreCase("")) {
                holder.brandImage.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(context).load(schemes.get(position).getBrandImage()).override(300, 100).centerCrop().into(holder.brandImage);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.schemes.size();
    }

    public static class SchemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView schemeNameText;
        public TextView validityText;
        public TextView schemeTypeText;
        public ImageView brandImage;
        public LinearLayout schemeLayout;

        public SchemeViewHolder(View itemView) {
            super(itemView);
            schemeNameText = (TextView) itemView.findViewById(R.id.tv_schemeName);
            validityText = (TextView) itemView.findViewById(R.id.tv_validity);
            schemeTypeText = (TextView) itemView.findViewById(R.id.tv_schemetype);
            brandImage = (ImageView) itemView.findViewById(R.id.img_brand);
            schemeLayout = (LinearLayout) itemView.findViewById(R.id.layout_schemes);
            // The card layout is the only view that reports clicks.
            schemeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
