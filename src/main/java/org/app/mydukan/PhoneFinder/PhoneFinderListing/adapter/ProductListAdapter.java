/*
 * Shows phone products as rows of a RecyclerView, one row per entry of the products list. The
 * framework's onCreateViewHolder and onBindViewHolder hand off to createProductViewHolder and
 * bindProduct, which inflate a row and fill it from one Product: name, image, camera, screen size,
 * processor and two prices. The adapter keeps a reference to the list it was given, so a caller
 * that changes that list has to notify the adapter before the rows change.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.Product;
import org.app.mydukan.R;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    Context context;
    /**
     * getItemCount and bindProduct both read this list, so its size and order decide which rows
     * exist and what each shows.
     */
    List<Product> products;

    public ProductListAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    public ProductViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new ProductViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_phone_finder_listing_layout, parent, false));
    }

    public void bindProduct(ProductViewHolder holder, int position) {
        Product data = products.get(position);

        holder.title.setText(data.getPrimaryName());
        // Glide loads the image asynchronously, tied to the context, so the picture can appear
        // after the text has been set.
        Glide.with(context).load(data.getProductImg()).into(holder.image);
        // Rows are recycled, so every spec and price view is blanked first; otherwise a product
        // without categories or specifications would keep showing the previous product's values.
        holder.camera.setText("");
        holder.size.setText("");
        holder.processor.setText("");
        holder.dpPrice.setText("");
        holder.mopPrice.setText("");
        // The guard checks the category list, but the loop runs over specifications. It also reads
        // pricings at the same index, and skips the prices of a specification that has no pricing.
        if (data.getProductCategories().size() > 0) {
            // Each pass writes into the same views, so with several specifications the row ends up
            // showing the last one, and the prices come from the last index that also has a
            // pricing.
            for (int i = 0; i < data.getProductSpecifications().size(); i++) {
                // Joins rear and front camera, each as value then unit, with a plus between them:
                // rear 48 and MP, front 16 and MP give 48MP+16MP.
                holder.camera.setText(data.getProductSpecifications().get(i).getCameraSpecs().getRearCamera().getValue() + data.getProductSpecifications().get(i).getCameraSpecs().getRearCamera().getUnit() + "+" + data.getProductSpecifications().get(i).getCameraSpecs().getFrontCamera().getValue() + data.getProductSpecifications().get(i).getCameraSpecs().getFrontCamera().getUnit());
                holder.size.setText(data.getProductSpecifications().get(i).getDisplaySpecs().getScreenSize().getValue() + data.getProductSpecifications().get(i).getDisplaySpecs().getScreenSize().getUnit());
                holder.processor.setText(data.getProductSpecifications().get(i).getHardwareSpecs().getProcessor());
                if (i < data.getProductPricings().size()) {
                    // Prices put the unit first, then a space, then the value: unit Rs and value
                    // 15999 give Rs 15999.
                    holder.dpPrice.setText(data.getProductPricings().get(i).getDp().getUnit() +" "+ data.getProductPricings().get(i).getDp().getValue());
                    holder.mopPrice.setText(data.getProductPricings().get(i).getMop().getUnit() +" "+ data.getProductPricings().get(i).getMop().getValue());
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        bindProduct(holder, position);
    }


    /**
     * Looks up every child view once, when the row is inflated, so binding only sets values on the
     * stored references.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView title, processor, battery, size, camera, dpPrice, mopPrice;
        ImageView image;
        LinearLayout mallButton, updateStockButton, stockBidButton;


        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.product_title);
            processor = itemView.findViewById(R.id.product_processer);
            battery = itemView.findViewById(R.id.product_battery);
            size = itemView.findViewById(R.id.product_size);
            camera = itemView.findViewById(R.id.product_camera);
            dpPrice = itemView.findViewById(R.id.product_dp_price);
            mopPrice = itemView.findViewById(R.id.product_mop_price);

            mallButton = itemView.findViewById(R.id.product_mall_btn);
            updateStockButton = itemView.findViewById(R.id.product_update_stock_btn);
            stockBidButton = itemView.findViewById(R.id.product_stock_bid_btn);

            image = itemView.findViewById(R.id.product_image);

        }

    }
}
