/*
 * Lets a retailer pick a retailer type for each brand and sends the choice through
 * RetailerTypePresenter. onCreate asks the presenter to load the brands and sets up a brand list
 * that starts empty; onRetailerTypesLoaded fills brands2 and refreshes it. Tapping a brand's
 * button calls onButtonClick, which records the brand index, copies its retailer types into models
 * and opens a full-screen dialog listing them. Choosing a type calls onRetailerTypeSelected, which
 * marks that type on the brand, relabels the button and, unless the choice is flagged empty,
 * submits a request holding it. selectedIndex and selectButton carry the brand between these two
 * callbacks.
 */
package org.app.mydukan.RetailerType;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.RetailerType.adapter.BrandSelectionAdapter;
import org.app.mydukan.RetailerType.adapter.RetailerTypeAdapter;
import org.app.mydukan.RetailerType.model.Brand2;
import org.app.mydukan.RetailerType.model.RetailerTypeItem;
import org.app.mydukan.RetailerType.model.RetailerTypeRequest;
import org.app.mydukan.RetailerType.model.RetailerTypesResponse;
import org.app.mydukan.RetailerType.presenter.RetailerTypePresenter;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.Logger;

public class RetailerTypeSelectionActivity extends BaseActivity
        implements
        BrandSelectionAdapter.OnBrandActionListener,
        RetailerTypeAdapter.OnRetailerTypeSelectedListener,
        RetailerTypePresenter.RetailerTypeView {
    private AppCompatImageView backArrow;
    private RecyclerView recyclerView;
    private RecyclerView dialogRecyclerView;
    private RetailerTypePresenter presenter;
    private BrandSelectionAdapter brandAdapter;
    private RetailerTypeAdapter modelAdapter;
    private Gson gson = new Gson();
    /**
     * Entries of the brand shown in the dialog; onButtonClick refills it, and both the dialog's
     * adapter and onRetailerTypeSelected read it, so an index from the dialog points into this
     * list.
     */
    private List<RetailerTypeItem> models = new ArrayList<>();
    private Dialog dialog;
    private AppCompatTextView toolbarTitle;
    private List<Brand2> brands2 = new ArrayList<>();
    /**
     * Index into brands2 of the brand whose dialog was opened; -1 before any brand is tapped and
     * after each selection.
     */
    private int selectedIndex = -1;
    /**
     * The tapped brand's button, kept so its text can be changed once a type is chosen.
     */
    private AppCompatButton selectButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_retailer_type_selection);
        // The presenter reports back through this activity as RetailerTypeView, which leads to
        // onRetailerTypesLoaded or onLoadError.
        presenter = new RetailerTypePresenter(getApp(), this, this);
        presenter.loadRetailerTypes();
        initViews();
        setupBrandList();
        setupBackButton();

    }

    public void initViews() {
        backArrow = findViewById(R.id.back_arrow);
        recyclerView = findViewById(R.id.retrailerTypeRecyclerView);
    }

    public void setupBrandList() {
        // brands2 is passed in here and afterwards only appended to in onRetailerTypesLoaded,
        // which notifies this adapter after adding.
        brandAdapter = new BrandSelectionAdapter(this, brands2, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
    }

    public void setupBackButton() {
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showModelDialog(String brand) {

        // A new Dialog is built on every brand tap, and the dialog field refers to the latest one,
        // which onRetailerTypeSelected hides.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_retailer_type_select_type_layout);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            // Copies the window's current attributes first, so only width and height change, to
            // fill the screen.
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
        }

        dialog.show();

        AppCompatImageView closeButton = dialog.findViewById(R.id.close);
        dialogRecyclerView = dialog.findViewById(R.id.retrailerTypeRecyclerView);
        toolbarTitle = dialog.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(brand);

        // The adapter receives models, which onButtonClick filled just before calling this method.
        modelAdapter = new RetailerTypeAdapter(getApplicationContext(), models, this);

        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dialogRecyclerView.setAdapter(modelAdapter);
        modelAdapter.notifyDataSetChanged();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onRetailerTypesLoaded(RetailerTypesResponse response) {
        // A null or empty list leaves the brand list unchanged; otherwise the types are appended
        // to whatever brands2 already holds.
        if (response.getRetailerTypes() != null && response.getRetailerTypes().size() > 0) {
            brands2.addAll(response.getRetailerTypes());
            brandAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRetailerTypesSubmitted(RetailerTypesResponse response) {

    }

    @Override
    public void onLoadError(String error) {
        showError(this, error);
    }

    @Override
    public void onSubmitError(String error) {
        showError(this, error);
    }

    @Override
    public void onButtonClick(int index, AppCompatButton buton) {
        // If this brand has null retailer types, models is left empty and the dialog shows no entries.
        selectedIndex = index;
        this.models.clear();
        if (brands2.get(index).getRetailerTypes() != null) {
            this.models.addAll(brands2.get(index).getRetailerTypes());
        }
        selectButton = buton;
        showModelDialog(brands2.get(index).getBrandName());
        Logger.debug("get brand R=>" + gson.toJson(brands2.get(index).getRetailerTypes()));
    }

    @Override
    public void onRetailerTypeSelected(int index, boolean isEmpty) {
        dialog.hide();
        selectButton.setText("Change");
        // Clear the id on every type of the brand, then set one on the chosen type
        for (int i = 0; i < brands2.get(selectedIndex).getRetailerTypes().size(); i++) {
            (brands2.get(selectedIndex).getRetailerTypes().get(i)).setRetailerBrandTypeId("");
        }
        (brands2.get(selectedIndex).getRetailerTypes().get(index)).setRetailerBrandTypeId("3324234234234234234234234234");
        // Rebinds the brand list so it reflects the ids just set on that brand's types.
        brandAdapter.notifyDataSetChanged();
        Logger.debug("clicked R=>" + gson.toJson(models.get(index)));
        Logger.debug("clicked R2=>" + gson.toJson(brands2.get(selectedIndex)));
        // When isEmpty is true the choice is only recorded on the brand, and nothing is sent.
        if (!isEmpty) {
            RetailerTypeRequest request = new RetailerTypeRequest();
            List<RetailerTypeItem> retailerTypeItems = new ArrayList<>();
            // The request carries the chosen entry as a one-item list, plus its brand, type and
            // retailer ids copied from that same entry.
            retailerTypeItems.add(models.get(index));
            request.setSelectedRetailerType(retailerTypeItems);
            request.setProductBrandId(models.get(index).getProductBrandId());
            request.setRetailerTypeId(models.get(index).getRetailerTypeId());
            request.setRetailerId(models.get(index).getRetailerId());
            request.setRetailerBrandTypeId("");
            Logger.debug("playload=>" + gson.toJson(request));
            presenter.submitRetailerTypes(request);
        }

        // Resets the brand index, so it stays -1 until the next brand tap.
        selectedIndex = -1;
    }
}
