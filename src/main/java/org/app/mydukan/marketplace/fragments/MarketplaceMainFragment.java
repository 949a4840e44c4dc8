/*
 * Shows the active marketplace services and handles taps on them. onViewCreated asks
 * MarketplaceServicesPresenter for services with status "active" and builds the RecyclerView over
 * the services list. The presenter later calls back onServicesLoaded or onServicesError. A loaded
 * response is kept so its user web URL can serve the previous-purchase button. Tapping a service
 * hands that service to MarketplacePlansFragment in the same container.
 */
package org.app.mydukan.marketplace.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ToolbarServiceBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.marketplace.MarketplaceWebviewActivity;
import org.app.mydukan.marketplace.adapter.ServicesAdapter;
import org.app.mydukan.marketplace.model.MarketPlaceService;
import org.app.mydukan.marketplace.model.MarketplaceServicesResponse;
import org.app.mydukan.marketplace.presenter.MarketplaceServicesPresenter;
import org.app.mydukan.utils.DialogHelper;

public class MarketplaceMainFragment extends BaseFragment implements View.OnClickListener,
        ServicesAdapter.ServiceClickListener, MarketplaceServicesPresenter.MarketplaceServicesView {

    private ToolbarServiceBinding binding;
    private ServicesAdapter servicesAdapter;
    /**
     * The same list is given to ServicesAdapter. onServicesLoaded appends to it, and
     * onServiceClick looks entries up by adapter position.
     */
    private List<MarketPlaceService> services = new ArrayList<>();
    private MarketplaceServicesPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_place_main_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field outlives the view. When the view is rebuilt, for example on coming back from
        // the plans screen through the back stack, the old entries are dropped before the reload
        // appends new ones, so services are not listed twice.
        services.clear();
        presenter = new MarketplaceServicesPresenter(getLifecycle(), requireActivity(), this);

        // The request is enqueued before the adapter exists. Retrofit delivers the result on the
        // main thread after this method returns, so servicesAdapter is set by the time
        // onServicesLoaded notifies it.
        presenter.loadServices("active");
        setClickListeners();
        setupRecyclerView();
    }

    private void setClickListeners() {
        binding.previousPurchaseLayout.setOnClickListener(this);
        binding.toolbarBack.setOnClickListener(this);
    }

    private void setupRecyclerView() {

        servicesAdapter = new ServicesAdapter(requireActivity(), services, this);

        binding.servicesRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.servicesRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.servicesRecyclerView.setAdapter(servicesAdapter);
        servicesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceClick(int position) {
        Bundle bundle=new Bundle();
        // MarketplacePlansFragment reads its MarketPlaceService from the "services" key.
        bundle.putSerializable("services",services.get(position));
        MarketplacePlansFragment plansFragment=new MarketplacePlansFragment();
        plansFragment.setArguments(bundle);
        // Adding the transaction to the back stack lets Back pop the plans screen and show this
        // list again.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, plansFragment, "servicesPackageFragment")
                .addToBackStack(null).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previousPurchaseLayout:
                // servicesResponse stays null until a response arrives. A tap before loading
                // finishes, or a response without a user URL, shows the alert instead.
                if(servicesResponse!=null && servicesResponse.getUserWebUrl()!=null) {
                    Intent intent = new Intent(requireActivity(), MarketplaceWebviewActivity.class);
                    intent.putExtra("url", servicesResponse.getUserWebUrl());
                    startActivity(intent);
                }else {
                    DialogHelper.showAlert(requireActivity(),"Please select the plan before proceed","Ok");
                }
                break;

            case R.id.toolbar_back:
                // Back closes the whole hosting activity instead of popping a fragment.
                requireActivity().finish();
                break;
        }
    }

    private MarketplaceServicesResponse servicesResponse;

    @Override
    public void onServicesLoaded(MarketplaceServicesResponse services) {
        // A non-null response is stored even when its service list is empty, so its user web URL
        // still works. A null or empty list leaves the shown services unchanged.
        if (services != null) {
            servicesResponse= services;
            if (services.getMarketPlaceService() != null && services.getMarketPlaceService().size() > 0) {
                this.services.addAll(services.getMarketPlaceService());
                servicesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onServicesError(String message) {
        showToast(requireActivity(), message);
    }
}
