/*
 * Shows the stock summary and reloads it from MyStocksPresenter on every onStart. The result
 * arrives in showStockSummary, which refills the shared brands list, writes the three totals and
 * installs a fresh BrandTotalsAdapter that reads that same list. Tapping a brand row hands the
 * whole list and the tapped brand's id to MyStocksActivity. The sell-in and sell-out buttons open
 * SelectBrandsActivity with opposite mode flags. A load error hides the spinner and shows the
 * no-stocks layout instead of any totals.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.AbstractTotalsBinding;
import org.app.mydukan.databinding.StocksBaseBinding;
import org.app.mydukan.growbiz.activation.ActivationActivity;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.presenter.growbiz.MyStocksPresenter;

/**
 * The stock summary: total quantity and value, and the stock of each brand. A brand opens its
 * stock list; sell-in and sell-out open the brand picker in that mode.
 */
public class StocksSummaryActivity extends BaseActivity implements MyStocksPresenter.MyStocksView {

    private StocksBaseBinding binding;
    private MyStocksPresenter presenter;
    /**
     * Shared by the adapter and openBrand and refilled in place by showStockSummary, so the rows
     * and the extras sent on a tap always come from the latest load.
     */
    private ArrayList<Brands> brands = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stocks_summary);
        // Built once per activity instance with this activity's lifecycle; onStart calls it again
        // on every return.
        presenter = new MyStocksPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        binding.rvStocksList.setLayoutManager(new LinearLayoutManager(this));
        binding.txtSellIn.setOnClickListener(v -> openBrandPicker(true));
        binding.txtSellOut.setOnClickListener(v -> openBrandPicker(false));
        binding.txtActivation.setOnClickListener(v -> startActivity(new Intent(this, ActivationActivity.class)));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.my_stock);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every return so counts follow what was sold or added meanwhile.
        binding.pageProgress.setVisibility(View.VISIBLE);
        presenter.loadStockSummary();
    }

    /**
     * The two extras are always opposite: sell-in sends isSellinActivity true and isStocks false,
     * and sell-out sends the reverse.
     */
    private void openBrandPicker(boolean sellIn) {
        Intent intent = new Intent(this, SelectBrandsActivity.class);
        intent.putExtra("isSellinActivity", sellIn);
        intent.putExtra("isStocks", !sellIn);
        startActivity(intent);
    }

    private void openBrand(Brands brand) {
        Intent intent = new Intent(this, MyStocksActivity.class);
        Bundle bundle = new Bundle();
        // The full brand list goes along, not only the tapped brand; the tapped one is picked out
        // by brandId, with isInventory always true from this screen.
        bundle.putParcelableArrayList("brands", brands);
        bundle.putString("brandId", brand.getBrandId());
        bundle.putBoolean("isInventory", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showStockSummary(StocksHistoryResponse<List<Brands>> stocksResponse) {
        binding.pageProgress.setVisibility(View.GONE);
        // Cleared before adding, because onStart reloads on every return and appending would
        // duplicate brands.
        brands.clear();
        brands.addAll(stocksResponse.getData());
        boolean empty = brands.isEmpty();
        // An empty list swaps the main content for the no-stocks layout, but the totals below are
        // still written into their views.
        binding.layoutNoStocks.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.lnMainContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.txtTotalStocksQty.setText(format(stocksResponse.getTotalStocksQty()));
        binding.txtTotalStocksAmt.setText(getString(R.string.Rs) + " " + format(stocksResponse.getTotalStocksPriceDop()));
        binding.txtStocksMoreThanMonth.setText(format(stocksResponse.getStocksMoreThanOneMonthInQty()));
        // A new adapter on each load, rather than a change notification, makes the list redraw
        // from the refilled brands.
        binding.rvStocksList.setAdapter(new BrandTotalsAdapter());
    }

    /**
     * Null becomes "0"; any other value is cut toward zero by longValue, so 1234.99 shows "1234"
     * and -2.7 shows "-2".
     */
    private static String format(Double value) {
        return value == null ? "0" : String.valueOf(value.longValue());
    }

    @Override
    public void showImeis(List<Imei> imeis) {
    }

    @Override
    public void showSummaryError(String message) {
        // The message is not shown here; the spinner is hidden and the empty layout shown, while
        // the main content keeps whatever visibility it had.
        binding.pageProgress.setVisibility(View.GONE);
        binding.layoutNoStocks.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        showToast(this, message);
    }

    private class BrandTotalsAdapter extends RecyclerView.Adapter<BrandTotalsAdapter.TotalsViewHolder> {

        @NonNull
        @Override
        public TotalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AbstractTotalsBinding row = DataBindingUtil.inflate(LayoutInflater.from(StocksSummaryActivity.this), R.layout.item_stocks_brand_list, parent, false);
            return new TotalsViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull TotalsViewHolder holder, int position) {
            final Brands brand = brands.get(position);
            holder.row.txtBrand.setText(brand.getBrandName());
            // A null count shows "0"; the value goes through format, so its decimals are dropped.
            holder.row.txtTotalCount.setText(brand.getTotalCount() == null ? "0" : String.valueOf(brand.getTotalCount()));
            holder.row.txtTotalAmt.setText(format(brand.getTotalValue()));
            // The brand is captured when the row is bound, so a recycled row always opens the
            // brand it currently shows.
            holder.row.root.setOnClickListener(v -> openBrand(brand));
        }

        @Override
        public int getItemCount() {
            return brands.size();
        }

        class TotalsViewHolder extends RecyclerView.ViewHolder {

            AbstractTotalsBinding row;

            TotalsViewHolder(AbstractTotalsBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
