/*
 * Second step of the sale invoice flow: it lists the scanned items held by the host
 * AddSalesActivity and submits the invoice. The request arrives as the "playload" argument from
 * SalesInvoiceDetailsFragment, while the items are read from the activity, which owns the list.
 * Edits open ImeiSalesSheet, and deletions go through the activity, after which refreshList
 * re-reads the list. Next turns each item into one product line and hands the request to
 * AddSalesPresenter. Its success callback moves on to InvoiceCreatedFragment with the request and
 * the new invoice id.
 */
package org.app.mydukan.growbizv2.sales.imeiscan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kofigyan.stateprogressbar.StateProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.growbizv2.sales.adapters.SelloutReviewAdapter;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.MetaInfo;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.utils.DialogHelper;

public class SalesReviewItemFragment extends BaseFragment  implements AddSalesPresenter.InvoiceCallback, SelloutReviewAdapter.ReviewActionListener{
    AppCompatButton cancelBtn, nextBtn;
    RecyclerView itemsRecyclerView;
    SelloutReviewAdapter adapter;
    /**
     * Items shown and submitted. onViewCreated and refreshList replace it with the activity's
     * list, so the initial empty list is only a placeholder.
     */
    List<Imei> imeiList = new ArrayList<>();
    StateProgressBar progressBar;
    AppCompatTextView emptyListTv, toolbarTitle ;
    String[] stateLabels = {
            "Customer Details",
            "Review Item"};
    SaleInvoiceRequestModel saleInvoiceRequest;
    AddSalesPresenter addSalesPresenter;


    public SalesReviewItemFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_sales_invoice_review_item_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imeiList.clear();
        // Requires the host to be AddSalesActivity; the cast fails otherwise.
        imeiList = ((AddSalesActivity)getActivity()).getInvoiceItems();
        // Requires the arguments set by the previous step, under the same "playload" key.
        saleInvoiceRequest = (SaleInvoiceRequestModel) getArguments().getSerializable("playload");
        addSalesPresenter = new AddSalesPresenter(getLifecycle(), getActivity(),this);
        bindViews(view);
        setupRecyclerView();
        setListeners();
    }

    private void bindViews(View view){
        toolbarTitle = (AppCompatTextView) getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Invoice");
        itemsRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        cancelBtn = (AppCompatButton)view.findViewById(R.id.cancleBtn);
        nextBtn = (AppCompatButton)view.findViewById(R.id.nextBtn);
        progressBar=(StateProgressBar)view. findViewById(R.id.your_state_progress_bar_id);
        emptyListTv = (AppCompatTextView) view.findViewById(R.id.emptyListTv);
        progressBar.setStateDescriptionData(stateLabels);
        progressBar.setStateDescriptionTypeface("font/montserrat_medium.ttf");
        progressBar.setStateNumberTypeface("font/montserrat_medium.ttf");
        // Hides the activity's cart layout, as the first step does.
        getActivity().findViewById(R.id.cartLayout).setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        // The adapter gets the current list reference and this fragment as listener for edit and
        // delete; the "invoice" mode string is passed through.
        adapter = new SelloutReviewAdapter(getContext(),imeiList,this, "invoice");
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        itemsRecyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no items, an alert is shown instead of submitting.
                if(imeiList.size() >0) {
                    // Each scanned item becomes one product line. Each line has quantity 1, zero
                    // CGST and SGST, an empty HSN code and a tax-inclusive price. The IMEI goes in
                    // as serial number, and the battery and charger numbers go in MetaInfo. Three
                    // items give three lines.
                    List<UserInvoiceProducts> products = new ArrayList<>();
                    for (int i = 0; i < imeiList.size(); i++) {
                        UserInvoiceProducts product = new UserInvoiceProducts();
                        product.setBrandId(imeiList.get(i).getBrandId());
                        product.setBrandName(imeiList.get(i).getBrandName());
                        product.setProductId(imeiList.get(i).getProductId());
                        product.setProductName(imeiList.get(i).getPrimaryName());
                        product.setCgstPercent(0);
                        product.setHsnCode("");
                        product.setProductQuantity(1);
                        product.setTaxIncluded(true);
                        product.setSerialNo(imeiList.get(i).getImei());
                        product.setSgstPercent(0);
                        product.setProductPrice(imeiList.get(i).getUserSellPrice());
                        MetaInfo info = new MetaInfo();
                        info.setBatteryNo(imeiList.get(i).getBatteryNumber());
                        info.setChargerNo(imeiList.get(i).getChargerNumber());
                        product.setMetaInfo(info);
                        products.add(product);
                    }

                    saleInvoiceRequest.setProducts(products);

                    // The outcome comes back to onSuccess or onFailure through the callback handed
                    // to the presenter in onViewCreated.
                    addSalesPresenter.submitSaleInvoice(saleInvoiceRequest);
                } else{
                    DialogHelper.showAlert(requireActivity(), "You don`t have any items to create sales invoice \nPlease go back and add some", "Ok");
                }
            }
        });

    }

    @Override
    public void onEdit(int position) {
        // Opens ImeiSalesSheet in update mode for the tapped position, marked as an invoice
        // update.
        Bundle b = new Bundle();
        b.putInt("updateImeiPos",position);
        b.putString("fragmentType","update");
        b.putString("updateType","invoice");

        ImeiSalesSheet sheet = new ImeiSalesSheet();
        sheet.setArguments(b);
        sheet.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
    }

    @Override
    public void onDelete(int position) {
        // When only one item remains, the dialog warns that deleting it blocks further progress.
        // In both branches the item is removed only when the dialog reports choice 0, and the list
        // is then re-read.
        if(imeiList.size() == 1){

            DialogHelper.showAlertWithFooter(requireActivity(), "Do you want to delete this item from invoice creation? \n if you delete this last item you cannot proceed further of sales invoice creation.", "Yes", "No", (of) -> {
                if(of == 0){
                    ((AddSalesActivity)getActivity()).removeInvoiceItem(position);
                    refreshList();
                }
            });

        }else {

            DialogHelper.showAlertWithFooter(requireActivity(), "Do you want to delete this item from invoice creation?", "Yes", "No", (of) -> {
                if (of == 0) {
                    ((AddSalesActivity) getActivity()).removeInvoiceItem(position);
                    refreshList();
                }
            });
        }

    }

    @Override
    public void onSuccess(BaseResponse res) {
        // Passes the submitted request and the created invoice's id from the response to
        // InvoiceCreatedFragment, which is added to the back stack.
        Bundle b = new Bundle();
        b.putSerializable("saleInvoiceRequestModel",saleInvoiceRequest);
        b.putString("invoiceId",res.getInvoice().getId());

        InvoiceCreatedFragment nextFrag = new InvoiceCreatedFragment();
        nextFrag.setArguments(b);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_sales_fragment_container, nextFrag).addToBackStack((String) null).commit();
    }

    @Override
    public void onFailure() {
        DialogHelper.showAlert(getActivity(), "Creating User Sale Invoice Failed. Please try again.", "OK");
    }

    public void refreshList() {
        // Re-reads the activity's list before notifying the adapter. When it is empty, the message
        // replaces the list.
        imeiList = ((AddSalesActivity)getActivity()).getInvoiceItems();
        adapter.notifyDataSetChanged();

        if(imeiList.size() == 0)
        {
            emptyListTv.setVisibility(View.VISIBLE);
            itemsRecyclerView.setVisibility(View.GONE);
        }
        else {
            emptyListTv.setVisibility(View.GONE);
            itemsRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
