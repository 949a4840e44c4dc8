/*
 * Binds one service centre per row from the centres in a BaseResponse. It hides the phone row, and
 * the row tied to the email value, whenever that value is empty.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ServiceCenterBindingBase;
import org.app.mydukan.models.ServiceCenterModel;
import org.app.mydukan.models.response.BaseResponse;

/**
 * Lists the service centres of a search: name, address, phone and mail. The phone and mail
 * rows are hidden when the centre has no value for them.
 */
public class ServiceCenterAdapter extends RecyclerView.Adapter<ServiceCenterAdapter.ServiceCenterViewHolder> {
    private Activity activity;
    private List<ServiceCenterModel> serviceCenters;

    public ServiceCenterAdapter(Activity activity, BaseResponse response) {
        this.activity = activity;
        // A response without centres becomes an empty list, so the adapter shows no rows instead
        // of failing on null. response itself must not be null.
        this.serviceCenters = response.getServiceCenters() != null ? response.getServiceCenters() : new ArrayList<ServiceCenterModel>();
    }

    @Override
    public ServiceCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceCenterBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.service_list_item, parent, false);
        return new ServiceCenterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ServiceCenterViewHolder holder, int position) {
        ServiceCenterBindingBase binding = holder.binding;
        ServiceCenterModel serviceCenter = serviceCenters.get(position);
        binding.nameText.setText(serviceCenter.getName());
        binding.addressText.setText(serviceCenter.getAddress());
        binding.phoneText.setText(serviceCenter.getPhone());
        binding.mailText.setText(serviceCenter.getEmail());
        // TextUtils.isEmpty treats null and "" alike, so either hides the row. Visibility is set
        // on every bind, so a recycled row never keeps the previous centre's state.
        binding.mobileLayout.setVisibility(TextUtils.isEmpty(serviceCenter.getPhone()) ? View.GONE : View.VISIBLE);
        // addressLayout is toggled by the email value, not the address. The address text itself is
        // always shown.
        binding.addressLayout.setVisibility(TextUtils.isEmpty(serviceCenter.getEmail()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return serviceCenters.size();
    }

    public class ServiceCenterViewHolder extends RecyclerView.ViewHolder {
        ServiceCenterBindingBase binding;

        public ServiceCenterViewHolder(ServiceCenterBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
