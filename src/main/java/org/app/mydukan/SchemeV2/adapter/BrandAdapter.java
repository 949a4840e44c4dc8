/*
 * Shows a list of brands, each row with a name and, when the brand has an image, a picture loaded
 * through Glide. The host passes in the brand list and a BrandSelectListener. RecyclerView
 * inflates one row layout per holder and binds a brand to it by position. A tap on a row reports
 * that position back through the listener, so the host can look the brand up in its own list.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.model.Brand;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    Context context;

    List<Brand> brands;

    /**
     * Called from each row's click handler without a null check, so it must be set before any row
     * can be tapped.
     */
    BrandSelectListener listener;

    public interface BrandSelectListener{

        void onBrandSelected(int position);

    }

    public BrandAdapter(Context context, List<Brand> brands,BrandSelectListener listener){

        this.context=context;
        this.brands=brands;
        this.listener=listener;
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BrandViewHolder holder = new BrandViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_scheme_calculator_brand_item,parent,false));
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, final int position) {

        // Glide fetches and decodes the image off the main thread and fades it into the holder's
        // image view once it is ready.
        if(brands.get(position).getImage()!=null){
            Glide.with(context)
                    .load(brands.get(position).getImage())
                    .crossFade()
                    .into(holder.brandImage);

        }

        holder.brandNameText.setText(brands.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // The position is the one captured when the row was bound, so the host should index
               // the same list it passed in.
               listener.onBrandSelected(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per brand in the list given to the constructor.
        return brands.size();
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView brandImage;
        AppCompatTextView brandNameText;
        public BrandViewHolder(View itemView) {
            super(itemView);

            brandImage = (AppCompatImageView)itemView.findViewById(R.id.brandImage);
            brandNameText = (AppCompatTextView)itemView.findViewById(R.id.brandName);

        }
    }
}
