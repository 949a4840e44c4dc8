/*
 * Draws up to four brand stock rows, each a brand name and a progress bar measured against one
 * maximum shared by all rows. bindHolder takes the entry at the holder's adapter position.
 * bindStockRow then writes the name, or EmptyTextHelper's placeholder when the name is empty, and
 * sets the bar's range, fill and height.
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
import org.app.mydukan.databinding.StockValueBaseBinding;
import org.app.mydukan.models.reports.BrandStocksModel;
import org.app.mydukan.utils.EmptyTextHelper;

public class BrandStocksAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BrandStocksModel> brandStocks;
    private double maxStock;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((BrandStocksViewHolder) viewHolder, i);
    }

    /**
     * maxStock is the bar maximum for every row. A row's bar is full when its stock value reaches
     * it.
     */
    public BrandStocksAdapter(Context context, List<BrandStocksModel> brandStocks, double maxStock) {
        this.context = context;
        this.brandStocks = brandStocks;
        this.maxStock = maxStock;
    }

    public BrandStocksViewHolder createHolder(ViewGroup parent, int viewType) {
        StockValueBaseBinding item_home_stock = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_stocks_item, parent, false);
        BrandStocksViewHolder viewHolder = new BrandStocksViewHolder(item_home_stock);
        return viewHolder;
    }

    /**
     * Reads the position from getAdapterPosition and ignores the second argument.
     */
    public void bindHolder(BrandStocksViewHolder viewHolder, int viewType) {

        StockValueBaseBinding board = viewHolder.binding;
        bindStockRow(board, brandStocks.get(viewHolder.getAdapterPosition()));
    }

    private void bindStockRow(StockValueBaseBinding board, BrandStocksModel bindStockRowModel) {


        if (TextUtils.isEmpty(bindStockRowModel.getBrandName())) {
            EmptyTextHelper.setEmptyText(context, board.stockBrandNameTv);
        } else {
            board.stockBrandNameTv.setText(bindStockRowModel.getBrandName());
        }

        // Both values are truncated to int. With maxStock 1500.9 and a stock value of 750.4, the
        // bar gets max 1500 and progress 750, so it shows half full.
        board.stockValueRpb.setMax((int) maxStock);
        board.stockValueRpb.setProgress((int) bindStockRowModel.getStocksValue());
        // Stretches the bar to three times its height.
        board.stockValueRpb.setScaleY(3f);

    }

    @Override
    public int getItemCount() {
        // Shows at most four rows: 6 entries give 4 and 3 give 3. The list must be non-null.
        return brandStocks.size() >= 4 ? 4 : brandStocks.size();
    }

    public class BrandStocksViewHolder extends RecyclerView.ViewHolder {
        StockValueBaseBinding binding;

        public BrandStocksViewHolder(StockValueBaseBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }


}
