/*
 * Lets the user set quantities for products received as sticky EventBus events, then passes them
 * on to the order form. Each MallProductModel event is appended to products, and the list is
 * rebuilt with a new ProductSelectionAdapter. Quantity changes reported by the adapter update the
 * piece count and the price text. The buy button re-posts the whole list as a sticky event before
 * opening MallOrderFormActivity.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.databinding.CartBuyBaseBinding;
import org.app.mydukan.mall.adapter.ProductSelectionAdapter;
import org.app.mydukan.models.mall.MallProductModel;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallSelectQuantityActivity extends BaseActivity implements View.OnClickListener, ProductSelectionAdapter.QuantityChangeListener {
    private CartBuyBaseBinding binding;
    List<MallProductModel> products;
    private ProductSelectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_select_quantity);
        products = new ArrayList<>();
        // Registration comes after setContentView because sticky events may be delivered at once,
        // and the handler uses the binding.
        EventBus.getDefault().register(this);
        binding.backArrow.setOnClickListener(this);
        binding.clBtnBuy.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onQuantityChanged(String quantity) {
        binding.tvNoOfPieces.setText(quantity+" Pcs.");
        Integer price=Integer.parseInt("1000")*Integer.parseInt(quantity);
        binding.tvPriceValue.setText(String.valueOf(price));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventRecieved(MallProductModel model) {
        if(model!=null){
            products.add(model);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new ProductSelectionAdapter(this,products);
            binding.recyclerView.setAdapter(adapter);
            adapter.setQuantityListener(this);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.cl_btn_buy:
                EventBus.getDefault().postSticky(products);
                Intent intent = new Intent(this, MallOrderFormActivity.class);
                startActivity(intent);
                break;
        }
    }
}
