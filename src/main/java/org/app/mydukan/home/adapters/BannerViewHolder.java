/*
 * Holds one inflated ad layout as a feed row and, when asked, makes its banner view fetch and show
 * an ad.
 */
package org.app.mydukan.home.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import org.app.mydukan.databinding.AdBindingBase;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private AdBindingBase binding;

    public BannerViewHolder(Context context, AdBindingBase binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * Builds a default AdRequest on every call, so each bind of this row starts a new ad load.
     * Nothing happens when binding is null.
     */
    public void loadAd() {

        if (binding != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        }
    }
}
