/*
 * Shows one marketplace service, passed in the "services" argument, with its plans in a two-column
 * grid and its service points in a list. onViewCreated binds the name, description, image and the
 * empty-or-plans layout, copies the plan list into planDetails, then builds both adapters. Tapping
 * a plan makes it the only selected one and opens its redirect URL in MarketplaceWebviewActivity,
 * or shows an alert when that plan has no URL.
 */
package org.app.mydukan.marketplace.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.databinding.ServicePlansBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.marketplace.MarketplaceWebviewActivity;
import org.app.mydukan.marketplace.adapter.PlansAdapter;
import org.app.mydukan.marketplace.adapter.PointsAdapter;
import org.app.mydukan.marketplace.model.MarketPlaceService;
import org.app.mydukan.marketplace.model.MpServiceDetailsList;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;

public class MarketplacePlansFragment extends BaseFragment implements View.OnClickListener,PlansAdapter.PlanClickListener {
    private ServicePlansBinding binding;

    private MarketPlaceService service;
    private PlansAdapter plansAdapter;
    private PointsAdapter pointsAdapter;

    private List<String> pointDetails = new ArrayList<>();
    /**
     * A copy of the service's plan list. PlansAdapter draws from it, and each element carries its
     * own selected flag.
     */
    private List<MpServiceDetailsList> planDetails = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_place_plans_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("services") != null) {
            this.service = (MarketPlaceService) getArguments().getSerializable("services");
            bindServiceDetails();
        }

        planDetails.clear();
        // The copy is made after the arguments are read, because the plan list comes from the
        // passed service.
        planDetails.addAll(service.getMpServiceDetailsList());

        Logger.log("services=>"+gson.toJson(service));
        setupRecyclerViews();
    }

    private void bindServiceDetails() {
        if (service.getName() != null)
            binding.serviceName.setText(service.getName());
        if (service.getDescription() != null)
            binding.serviceDescription.setText(service.getDescription());
        if (service.getImageUrl() != null) {
            Glide.with(requireActivity()).load(service.getImageUrl()).crossFade().into(binding.serviceImage);
        }

        // Chooses which layout is shown. With 0 plans only emptyPlansLayout is visible, and with 1
        // or more only plansLayout is visible.
        if(service.getMpServiceDetailsList().size()>0){
            binding.emptyPlansLayout.setVisibility(View.GONE);
            binding.plansLayout.setVisibility(View.VISIBLE);
        }else {
            binding.emptyPlansLayout.setVisibility(View.VISIBLE);
            binding.plansLayout.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerViews() {
        // Selection flags are stored on the plan objects themselves. Clearing them all here makes
        // the grid start with no plan highlighted.
        for (int i=0;i<planDetails.size();i++)
            planDetails.get(i).setSelected(false);

        plansAdapter = new PlansAdapter(requireActivity(), planDetails, this);

        binding.plansRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(),2));
        binding.plansRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.plansRecyclerView.setAdapter(plansAdapter);
        plansAdapter.notifyDataSetChanged();

        // points
        for(int i=0;i<service.getServicePoints().size();i++)
            pointDetails.add(service.getServicePoints().get(i).getDetails());

        // Each service point is reduced to its details string, in order, before the adapter is
        // built over those strings.
        pointsAdapter = new PointsAdapter(requireActivity(), pointDetails);

        binding.servicePointsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.servicePointsRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.servicePointsRecyclerView.setAdapter(pointsAdapter);
        // Freezing stops layout requests and scrolling on the points list, so the list keeps the
        // layout made during this setup.
        binding.servicePointsRecyclerView.setLayoutFrozen(true);
        pointsAdapter.notifyDataSetChanged();
    }

    /**
     * This holds the URL of the most recently tapped plan, or null when that plan has none.
     */
    private String redirectUrl;

    @Override
    public void onPlanClick(int position) {
        // This gives single selection: every flag is cleared, then only the tapped one is set. For
        // example, tapping position 1 of 3 plans leaves the flags false, true, false.
        for (int i=0;i<planDetails.size();i++)
            planDetails.get(i).setSelected(false);

        planDetails.get(position).setSelected(true);
        plansAdapter.notifyDataSetChanged();

        // The URL is reset first so that one left from an earlier tap is never reused when this
        // plan has none.
        redirectUrl=null;
        // The URL is read from the service's own list at the same position. planDetails was filled
        // from that list in the same order, so both indexes point to the same plan.
        if(service!=null &&service.getMpServiceDetailsList()!=null && service.getMpServiceDetailsList().get(position)!=null && service.getMpServiceDetailsList().get(position).getRedirectUrl()!=null){
            redirectUrl=service.getMpServiceDetailsList().get(position).getRedirectUrl();
        }

        if (redirectUrl != null) {
            Intent intent = new Intent(requireActivity(), MarketplaceWebviewActivity.class);
            intent.putExtra("url", redirectUrl);
            startActivity(intent);
        } else {
            DialogHelper.showAlert(requireActivity(), "Something went wrong,Please try again", "Ok");
        }
    }

    @Override
    public void onClick(View v) {
    }
}
