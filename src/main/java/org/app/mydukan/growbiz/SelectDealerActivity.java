/*
 * Shows a fixed in-memory list of four dealer names in a vertical list, and opens
 * SelectModelsActivity when any row is tapped. The tapped index is not passed on, so every row
 * leads to the same screen.
 */
package org.app.mydukan.growbiz;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.databinding.DealerListBaseBinding;
import org.app.mydukan.growbiz.stocks.SelectModelsActivity;

public class SelectDealerActivity extends BaseActivity implements DealerAdapter.OnDealerClickListener {

    DealerListBaseBinding binding;

    DealerAdapter dealerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_stocks);
        // Arrays.asList returns a fixed-size list, so adding or removing names later throws
        // UnsupportedOperationException.
        List<String> mockDealersList = Arrays.asList("Rohan Mehta" , "Rohan Iyer" , "Rohan Das" , "Rohan Bose");
        dealerAdapter = new DealerAdapter(SelectDealerActivity.this , mockDealersList , this);
        // The adapter is created first because setupRecyclerView attaches it.
        setupRecyclerView();

    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.dealerRecycle.setLayoutManager(linearLayoutManager);
        binding.dealerRecycle.setAdapter(dealerAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // The position is ignored, so all four rows open the same screen with no extras.
        openActivity(this, SelectModelsActivity.class);
    }
}
