/*
 * Binds a list of MarketPlaceService entries to rows with name, description and an image loaded by
 * Glide, and reports taps to ServiceClickListener. Glide is started with the adapter's context, so
 * image requests follow that context's lifecycle. Positions passed to the listener index the
 * services list the caller supplied.
 */
package org.app.mydukan.marketplace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.marketplace.model.MarketPlaceService;

/**
 * Lists the marketplace services (image, name, description); a tap passes the row's position to
 * the listener.
 */
public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder> {
    private final Context context;
    private final List<MarketPlaceService> services;
    private final ServiceClickListener listener;

    public ServicesAdapter(Context context, List<MarketPlaceService> services, ServiceClickListener listener) {
        this.context = context;
        this.services = services;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_marketplace_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceViewHolder holder, int position) {
        MarketPlaceService service = services.get(position);
        holder.nameText.setText(service.getName());
        holder.descriptionText.setText(service.getDescription());
        // A null image URL skips the Glide call entirely, so no request is made for that row.
        if (service.getImageUrl() != null) {
            // into() on the holder's ImageView also cancels any earlier Glide request for that
            // view, so a recycled row does not receive a late image from a previous binding.
            Glide.with(context).load(service.getImageUrl()).into(holder.serviceImage);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than bind time, so moves since binding are reflected;
                // during removal it is RecyclerView.NO_POSITION (-1), which reaches the listener
                // unchanged.
                listener.onServiceClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        final ImageView serviceImage;
        final TextView nameText;
        final TextView descriptionText;

        ServiceViewHolder(View itemView) {
            super(itemView);
            serviceImage = itemView.findViewById(R.id.service_item_image);
            nameText = itemView.findViewById(R.id.service_item_name);
            descriptionText = itemView.findViewById(R.id.service_item_description);
        }
    }

    public interface ServiceClickListener {
        void onServiceClick(int position);
    }
}
