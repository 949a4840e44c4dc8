/*
 * Review list for sell-out entries. Each row shows the product, IMEI, sell and purchase prices,
 * sell-out and purchase dates and colour, plus edit and delete buttons that report the row
 * position to a ReviewActionListener. The four-argument constructor sets a mode: "invoice" hides
 * the purchase and in-stock fields, while any other value, including the empty default from the
 * three-argument constructor, leaves them shown. The adapter only reads the Imei records and
 * leaves edits and deletes to the listener.
 */
package org.app.mydukan.growbizv2.sales.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.ColorValidator;
import org.app.mydukan.utils.DateFormats;

public class SelloutReviewAdapter extends RecyclerView.Adapter<SelloutReviewAdapter.ReviewViewHolder> {

    Context context;
    List<Imei> items;
    /**
     * Defaults to empty so the mode.equals check in binding works with the three-argument
     * constructor; passing null to the four-argument one would make that check throw.
     */
    String mode = "";
    ReviewActionListener listener;

    public SelloutReviewAdapter(Context context, List<Imei> items, ReviewActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public SelloutReviewAdapter(Context context, List<Imei> items, ReviewActionListener listener, String mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.listener = listener;
    }

    public class ReviewViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView editButton, deleteButton;
        AppCompatTextView purchaseDateText, purchasePriceText, purchaseDateTitle, purchasePriceTitle, selloutDateText, sellOutPriceText, productNameText, imeiText, inStockDateText, colorText;
        RelativeLayout colorView;

        public ReviewViewHolder(View itemView) {
            super(itemView);

            editButton = itemView.findViewById(R.id.editBtn);
            deleteButton = itemView.findViewById(R.id.deleteBtn);
            purchaseDateText = itemView.findViewById(R.id.purchaseDateTv);
            purchasePriceText = itemView.findViewById(R.id.purchasePriceTv);
            selloutDateText = itemView.findViewById(R.id.selloutDateTv);
            sellOutPriceText = itemView.findViewById(R.id.sellOutPriceTv);
            productNameText = itemView.findViewById(R.id.productNameTv);
            imeiText = itemView.findViewById(R.id.imeiTv);
            inStockDateText = itemView.findViewById(R.id.inStockDateTv);

            colorText = itemView.findViewById(R.id.colorTv);
            purchasePriceTitle = itemView.findViewById(R.id.purchasePriceTvTitle);
            purchaseDateTitle = itemView.findViewById(R.id.purchaseDateTvTitle);

            colorView = itemView.findViewById(R.id.productColorView);
        }
    }


    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, final int position) {

        Imei imei = items.get(position);

        holder.productNameText.setText(imei.getBrandName() + " ( " + imei.getPrimaryName() + " )");

        // A price whose integer part is zero is shown as "NA", so 0.4 gives "NA" while 15499.9
        // gives "Rs 15499".
        if (imei.getUserSellPrice().intValue() != 0)
            holder.sellOutPriceText.setText("Rs " + String.valueOf(imei.getUserSellPrice().intValue()));
        else
            holder.sellOutPriceText.setText("NA");

        if (imei.getUserPurchasePrice().intValue() != 0)
            holder.purchasePriceText.setText("Rs " + String.valueOf(imei.getUserPurchasePrice().intValue()));
        else
            holder.purchasePriceText.setText("NA");

        // A null sell-out date leaves the text view untouched, whereas a missing purchase date
        // below is written as "NA".
        if (imei.getSellOutDate() != null)
            holder.selloutDateText.setText(DateFormats.reformatDate(imei.getSellOutDate(), "yyyy-mm-dd", "dd-mm-yyyy"));
        // TextUtils.isEmpty treats both null and "" as missing.
        if (!TextUtils.isEmpty(imei.getSellInDate()))
            holder.purchaseDateText.setText(DateFormats.reformatDate(imei.getSellInDate(), "yyyy-mm-dd", "dd-mm-yyyy"));
        else holder.purchaseDateText.setText("NA");

        // The colour name is shown only when present, and the swatch background changes only when
        // a non-empty hex value passes the validator.
        if (imei.getImeiColor() != null) {
            holder.colorText.setText(imei.getImeiColor());

            if ((imei.getColorHex() != null) && (!imei.getColorHex().isEmpty())) {
                try {
                    ColorValidator colorValidator = new ColorValidator();
                    // The check uses the trimmed value but Color.parseColor gets the raw string;
                    // parseColor throws IllegalArgumentException for input it rejects, and the
                    // catch absorbs that.
                    if (colorValidator.isValid(imei.getColorHex().trim())) {
                        holder.colorView.setBackgroundColor(Color.parseColor(imei.getColorHex()));
                    }
                } catch (IllegalArgumentException e) {
                    // unparsable color: keep the default background
                }
            }
        }

        holder.imeiText.setText(imei.getImei());

        // Both button listeners are set again on each bind so they capture the row's current
        // position.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(position);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });

        // In invoice mode five views are hidden: the purchase date and price values, their two
        // titles and the in-stock date.
        if (mode.equals("invoice")) {
            holder.purchaseDateText.setVisibility(View.GONE);
            holder.purchasePriceText.setVisibility(View.GONE);
            holder.inStockDateText.setVisibility(View.GONE);
            holder.purchaseDateTitle.setVisibility(View.GONE);
            holder.purchasePriceTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Both callbacks receive the adapter position the row had when it was bound, and the listener
     * decides what editing or deleting means.
     */
    public interface ReviewActionListener {
        void onEdit(int position);

        void onDelete(int position);
    }
}
