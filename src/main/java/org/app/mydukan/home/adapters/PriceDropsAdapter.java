/*
 * Shows up to two price drop rows, each listing product, price, drop date and drop amount in four
 * text views. bindHolder passes the entry at the holder's adapter position to bindViews, which
 * builds each text from that entry. Empty names are skipped when building the product text, and an
 * empty date gets EmptyTextHelper's placeholder.
 */
package org.app.mydukan.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.FourTextBindingBase;
import org.app.mydukan.models.reports.PriceDropsModel;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.EmptyTextHelper;

public class PriceDropsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PriceDropsModel> priceDrops;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((PriceDropViewHolder) viewHolder, i);
    }

    /**
     * The list is stored as the price drop list and must be non-null, because getItemCount reads
     * its size.
     */
    public PriceDropsAdapter(Context context, List<PriceDropsModel> brandReports) {
        this.context = context;
        this.priceDrops = brandReports;
    }

    public PriceDropViewHolder createHolder(ViewGroup parent, int viewType) {
        FourTextBindingBase item_home_price_drops = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_price_drop_item, parent, false);
        PriceDropViewHolder viewHolder = new PriceDropViewHolder(item_home_price_drops);
        return viewHolder;
    }

    public void bindHolder(PriceDropViewHolder viewHolder, int viewType) {

        FourTextBindingBase board = viewHolder.binding;
        bindViews(board, priceDrops.get(viewHolder.getAdapterPosition()));
    }

    private void bindViews(FourTextBindingBase board, PriceDropsModel priceDrop) {

        // The brand name comes first, and a non-empty primary name is appended on a new line.
        // Brand "A" with primary "B" gives "A\nB", an empty brand with primary "B" gives "\nB",
        // and two empty names leave the text empty.
        String product = "";

        if (!TextUtils.isEmpty(priceDrop.getBrandName()))
            product = priceDrop.getBrandName();
        if (!TextUtils.isEmpty(priceDrop.getPrimaryName()))
            product = product + "\n" + priceDrop.getPrimaryName();

        board.firstText.setText(product);

        if (TextUtils.isEmpty(priceDrop.getPriceDropDate())) {
            EmptyTextHelper.setEmptyText(context, board.thirdText);
        } else {
            // A non-empty date is reformatted through DateFormats.formatMonthDay before display.
            board.thirdText.setText(DateFormats.formatMonthDay(priceDrop.getPriceDropDate()));
        }

        // The getPriceDop value is appended right after the rupee_symbol_with_space string.
        String price = context.getString(R.string.rupee_symbol_with_space) + priceDrop.getPriceDop();

        board.secondText.setText(price);


        // Only a minus sign is prefixed, so a drop value of 500 shows as "-500".
        String priceDropValue = "-" + priceDrop.getPriceDropValue();

        board.fourthText.setText(priceDropValue);
    }

    @Override
    public int getItemCount() {
        // Caps rows at two: 5 entries give 2 and 1 gives 1.
        return priceDrops.size() >= 2 ? 2 : priceDrops.size();
    }

    public class PriceDropViewHolder extends RecyclerView.ViewHolder {
        FourTextBindingBase binding;

        public PriceDropViewHolder(FourTextBindingBase bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }
}
