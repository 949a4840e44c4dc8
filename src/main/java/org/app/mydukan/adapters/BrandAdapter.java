/*
 * Binds each brand's name and image into a grid cell. On tap it starts the products screen with
 * that brand's id, name and series, the category id, and the whole brand list.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.ProductsActivity;
import org.app.mydukan.databinding.BrandItemBindingBase;
import org.app.mydukan.models.BrandModel;

/**
 * Grid of the brands of one category; a tap opens the products of that brand with its series.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    private Activity activity;
    private List<BrandModel> brands;
    private String categoryId;

    public BrandAdapter(Activity activity, List<BrandModel> brands, String categoryId) {
        this.activity = activity;
        this.brands = brands;
        this.categoryId = categoryId;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrandItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.brand_item_list, parent, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        final BrandModel brand = brands.get(position);
        holder.binding.brandName.setText(brand.getName());
        // Glide loads the image asynchronously and shows the phone drawable until the load
        // completes.
        Glide.with(activity).load(brand.getBrandImage()).placeholder(R.drawable.ic_mobile).into(holder.binding.brandImage);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand was captured at bind time, so the tap opens the brand this row last
                // showed.
                Intent intent = new Intent(activity, ProductsActivity.class);
                // The extra needs an ArrayList, so the list is copied. Every brand goes to the
                // next screen, not only the tapped one.
                intent.putParcelableArrayListExtra("brandsParcel", new ArrayList<>(brands));
                intent.putExtra("brandId", brand.getBrandId());
                intent.putExtra("brandName", brand.getName());
                intent.putExtra("categoryId", categoryId);
                // getSeries() has to return an ArrayList of a Parcelable type for this extra to
                // compile.
                intent.putParcelableArrayListExtra("seriesList", brand.getSeries());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return brands == null ? 0 : brands.size();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        BrandItemBindingBase binding;

        public BrandViewHolder(BrandItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
