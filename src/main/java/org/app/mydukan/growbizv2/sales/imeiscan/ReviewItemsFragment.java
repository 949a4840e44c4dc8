/*
 * Drives the review step of adding sales. It copies the scanned IMEI items from AddSalesActivity's
 * cart into a local list and shows them with an item count and an Rs total. The user can edit or
 * delete rows, or go back to scanning. Tapping the review bar sends the list to AddSalesPresenter
 * to mark the items activated. On success the saved cart is cleared, and two dialogs follow: one
 * to pick models and one to confirm them. Proceeding stores the picks as the activity's invoice
 * items and swaps in SalesInvoiceDetailsFragment. Deletes work by index on both the local list and
 * the activity cart, so the two must stay aligned.
 */
package org.app.mydukan.growbizv2.sales.imeiscan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.growbizv2.sales.adapters.ImeiSelectAdapter;
import org.app.mydukan.growbizv2.sales.adapters.SelectedImeiAdapter;
import org.app.mydukan.growbizv2.sales.adapters.SelloutReviewAdapter;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;

/**
 * Implements three callbacks: activation results from AddSalesPresenter, selection events from
 * ImeiSelectAdapter, and edit/delete taps from SelloutReviewAdapter rows.
 */
public class ReviewItemsFragment extends BaseFragment implements AddSalesPresenter.ActivationView, ImeiSelectAdapter.ProductSelectListener, SelloutReviewAdapter.ReviewActionListener {

    /**
     * Local copy of the activity's cart. The same list instance backs imeiAdapter and
     * productAdapter, so it is cleared and refilled but never replaced.
     */
    private List<Imei> imeis  = new ArrayList<>();

    private AppCompatTextView doneSelloutButton,toolbarTitle,totalBagAmount,totalBagItemText,notProductText;
    private FloatingActionButton addMoreButton;
    private RelativeLayout toolbarCartLayout,cartLayoutReview;
    private SelloutReviewAdapter imeiAdapter;
    private RecyclerView productList;
    private AddSalesPresenter presenter;

    private AppCompatImageView toolbarBack;

    /**
     * The model picker and confirmation dialogs shown after activation; they are kept in fields so
     * their click handlers can dismiss or reshow them.
     */
    private Dialog productListDialog,selectedProductDialog;
    private ImeiSelectAdapter productAdapter;
    private SelectedImeiAdapter selectedAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sellout_review_items_screen,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AnalyticsUtils.logEvent("growbizv2_add_sales_review_screen");
        super.onViewCreated(view,savedInstanceState);

        // Cleared first because this runs again whenever the view is recreated, for example after
        // returning from the scan screen, while the list field outlives the view.
        imeis.clear();
        imeis.addAll(((AddSalesActivity)getActivity()).getCartItems());

        // The presenter is tied to this fragment's lifecycle and reports back through onActivated
        // or onActivationFailed.
        presenter = new AddSalesPresenter(getLifecycle(),getActivity(),this);

        bindViews(view);
        setupImeiList();
        setClickListeners();
    }

    private void bindViews(View view){
        // These views belong to the activity's shared toolbar, so they are looked up on the
        // activity, not on this fragment's view.
        doneSelloutButton = getActivity().findViewById(R.id.doneSelloutBtn);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarCartLayout = getActivity().findViewById(R.id.cartLayout);
        totalBagAmount = view.findViewById(R.id.total_bag_amount);
        cartLayoutReview = view.findViewById(R.id.cart_layout_review);
        totalBagItemText = view.findViewById(R.id.total_bag_item);
        notProductText  = view.findViewById(R.id.notProductAddTv);
        productList =  view.findViewById(R.id.productListRecyclerView);
        addMoreButton = view.findViewById(R.id.addMoreIcon);
        toolbarBack = getActivity().findViewById(R.id.toolbar_back);

        // The toolbar cart is hidden while the in-screen review bar is shown; onResume() and onStart() reapply
        // this because other fragments change the shared toolbar.
        toolbarCartLayout.setVisibility(View.GONE);
        cartLayoutReview.setVisibility(View.VISIBLE);

        toolbarTitle.setText("Review Items");

        updateTotals();

    }

    private void updateTotals()
    {

        // The sum is cast back to int after each addition, so any fractional part is dropped at
        // every step. For example, prices 999.5 and 1000.75 give 999 and then 1999, shown as Rs
        // 1999.
        int totalAmount = 0;
        for(int i=0;i < imeis.size();i++)
        {
            totalAmount = (int) (totalAmount + imeis.get(i).getUserSellPrice());
        }

        // An empty list shows 0 Items and Rs 0.
        totalBagItemText.setText(imeis.size()+" Items");
        totalBagAmount.setText("Rs "+totalAmount);

    }

    private void setupImeiList(){
        // The adapter gets imeis itself, so later clear, addAll and remove calls appear after
        // notifyDataSetChanged.
        imeiAdapter = new SelloutReviewAdapter(getActivity(),imeis,this);
        productList.setLayoutManager(new LinearLayoutManager(getActivity()));
        productList.setItemAnimator(new DefaultItemAnimator());
        productList.setAdapter(imeiAdapter);
        imeiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        toolbarTitle.setText("Review Items");

        toolbarCartLayout.setVisibility(View.GONE);
        cartLayoutReview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();

        toolbarCartLayout.setVisibility(View.GONE);
        cartLayoutReview.setVisibility(View.VISIBLE);

        toolbarTitle.setText("Review Items");
    }

    private void setClickListeners(){

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        cartLayoutReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // An empty list is blocked here. Otherwise the whole list goes to the presenter
               // with the price group ids and user id from preferences, each an empty string when
               // unset.
               if(imeis.size() != 0)
               {
                   AnalyticsUtils.logEvent("growbizv2_add_sales_added");

                   DialyTransactionRequest dialyTransactionRequest  = new DialyTransactionRequest();
                   dialyTransactionRequest.setUserGroupId(AppPreferences.getString(getActivity(), "ACTIVE_PRICE_GROUP_IDS", ""));
                   dialyTransactionRequest.setRetailerId(AppPreferences.getString(getActivity(), "userId", ""));
                   dialyTransactionRequest.setImeis(imeis);
                   // The result comes back through onActivated or onActivationFailed.
                   presenter.moveToActivated(dialyTransactionRequest);

               }else {
                   DialogHelper.showAlert(requireActivity(), "please add at least one item", "ok");
               }




            }
        });

        addMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Because the replace goes on the back stack, Back returns here. This view is
                // rebuilt then, and onViewCreated reloads imeis from the cart, picking up newly
                // scanned items.
                ImeiScanFragment fragment = new ImeiScanFragment();

                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.add_sales_fragment_container, fragment, "scanImeiFragment")
                        .addToBackStack(null)
                        .commit();



            }
        });
    }

    /**
     * Resyncs from the activity cart in place, keeping the adapter's list reference, then
     * recomputes the totals.
     */
    public void refreshImeiList(){
        imeis.clear();
        imeis.addAll(((AddSalesActivity)getActivity()).getCartItems());
        imeiAdapter.notifyDataSetChanged();
        updateTotals();
    }

    @Override
    public void onEdit(int imeiPostion)
    {
        // Opens the bottom sheet in update mode with the row position; it is added as a child of
        // this fragment.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType","update");
        bundle.putInt("updateImeiPos",imeiPostion);
        ImeiSalesSheet bottomSheet = new ImeiSalesSheet();
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getChildFragmentManager(),"verifyUpdateBottomSheetFragment");
    }

    @Override
    public void onDelete(int position) {


        // Both branches do the same removal and differ only in the warning text. For the last
        // item, the text warns that the flow cannot continue with an empty list.
        if(imeis.size() == 1)
        {
            DialogHelper.showAlertWithFooter(requireActivity(), "Do you want to delete this item from list? \n if you delete this last item you cannot proceed further!.", "Yes", "No", new DialogHelper.ClickCallback() {
                @Override
                public void onClick(int buttonNumber) {
                    switch (buttonNumber) {
                        case 0:
                            // Removes by the same index from the local list and the activity cart,
                            // so both must hold the items in the same order; otherwise different
                            // items would be removed.
                            imeis.remove(position);
                            ((AddSalesActivity)getActivity()).removeCartItem(position);
                            imeiAdapter.notifyDataSetChanged();

                            // productAdapter exists only once the model picker has been shown, and
                            // it shares imeis, so it is refreshed as well.
                            if(productAdapter != null)
                            {
                                productAdapter.notifyDataSetChanged();
                            }

                            // With the sole item removed the list is empty, so the placeholder
                            // text is shown.
                            if(imeis.size() == 0)
                            {
                                notProductText.setVisibility(View.VISIBLE);
                            }else {
                                notProductText.setVisibility(View.GONE);
                            }

                            updateTotals();

                            break;
                        case 1:
                            break;
                    }
                }
            });
        }else {
            DialogHelper.showAlertWithFooter(requireActivity(), "Do you want to delete this item from list?", "Yes", "No", new DialogHelper.ClickCallback() {
                @Override
                public void onClick(int buttonNumber) {
                    switch (buttonNumber) {
                        case 0:
                            imeis.remove(position);
                            ((AddSalesActivity)getActivity()).removeCartItem(position);
                            imeiAdapter.notifyDataSetChanged();

                            if(productAdapter != null)
                            {
                                productAdapter.notifyDataSetChanged();
                            }

                            if(imeis.size() == 0)
                            {
                                notProductText.setVisibility(View.VISIBLE);
                            }else {
                                notProductText.setVisibility(View.GONE);
                            }

                            updateTotals();

                            break;
                        case 1:
                            break;
                    }
                }
            });
        }


        // Runs as soon as the dialog is shown, before any answer, so it reflects the unchanged
        // list. The Yes branch recomputes after the removal.
        updateTotals();
    }

    // IMEIs moved to activated; ask which models to put on an invoice
    @Override
    public void onActivated(String info) {

        ((AddSalesActivity)getActivity()).clearSavedCart();

        // The picker is built from imeis, the local copy, which still holds the activated items
        // after clearSavedCart.
        showProductListDialog();
    }

    public void showProductListDialog()
    {

        // A new Dialog is made on each call, and the field is overwritten so the skip and yes
        // handlers act on the latest one.
        productListDialog = new Dialog(getActivity());
        productListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        productListDialog.setCancelable(true);
        productListDialog.setContentView(R.layout.dialog_sellout_product_list_layout);
        productListDialog.show();

        RecyclerView productRecyclerView = productListDialog.findViewById(R.id.recyclerView);
        AppCompatButton skipButton = productListDialog.findViewById(R.id.skipBtn);
        AppCompatButton yesButton = productListDialog.findViewById(R.id.yesBtn);

        // Shares the imeis list, so deletions made here are reflected through
        // productAdapter.notifyDataSetChanged().
        productAdapter  = new ImeiSelectAdapter(getActivity(),imeis,this);
        productRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        productRecyclerView.setItemAnimator(new DefaultItemAnimator());
        productRecyclerView.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();

        skipButton.setOnClickListener(this::onSkipClicked);
        yesButton.setOnClickListener(this::onYesClicked);

    }

    private void onSkipClicked(View view)
    {
        // This confirmation appears over the picker, which is still open.
        DialogHelper.showAlertWithFooter(getActivity(), "Do you want to cancel \n Generating Sales Invoice", "Yes", "No", new DialogHelper.ClickCallback() {
            @Override
            public void onClick(int buttonNumber) {
                switch (buttonNumber) {
                    case 0:
                        productListDialog.dismiss();
                        // Choosing Yes ends the flow without an invoice; No keeps the product
                        // list dialog open.
                        requireActivity().finish();

                        break;
                    case 1:
                        productListDialog.show();
                        break;
                }
            }
        });
    }

    private void onYesClicked(View view)
    {
        // Moves on only when at least one model was picked, and closes the picker first so the two
        // dialogs never overlap.
        if(productAdapter.getSelectedImeis().size() > 0)
        {
            productListDialog.dismiss();

            showSelectedProductsDialog();

        }else {
            DialogHelper.showAlert(getActivity(),"Please select at least one Model to Generate Invoice.","OK");
        }
    }

    private void showSelectedProductsDialog(){

        selectedProductDialog = new Dialog(requireActivity());
        selectedProductDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectedProductDialog.setCancelable(true);
        selectedProductDialog.setContentView(R.layout.dialog_sellout_selected_product_list_layout);

        // Copies the window's current attributes and changes only width and height, so the
        // confirmation dialog spans the screen width and keeps its other settings.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (selectedProductDialog.getWindow() != null) {
            lp.copyFrom(selectedProductDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            selectedProductDialog.getWindow().setAttributes(lp);
        }

        selectedProductDialog.show();

        RecyclerView selectedProductRecyclerview = selectedProductDialog.findViewById(R.id.selectedProductRecyclerView);
        AppCompatButton proceedButton = selectedProductDialog.findViewById(R.id.proceed);
        AppCompatButton cancelButton = selectedProductDialog.findViewById(R.id.cancleBtn);


        // Built from the picker's current selection, so it reflects the choices made just before
        // Yes.
        selectedAdapter  = new SelectedImeiAdapter(requireActivity(),productAdapter.getSelectedImeis());
        selectedProductRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        selectedProductRecyclerview.setAdapter(selectedAdapter);
        selectedAdapter.notifyDataSetChanged();

        cancelButton.setOnClickListener(this::onCancelClicked);
        proceedButton.setOnClickListener(this::onProceedClicked);

    }

    private void onCancelClicked(View view)
    {
        // Only closes the confirmation; onYesClicked already dismissed the picker, so no dialog
        // remains open.
        selectedProductDialog.dismiss();
    }

    private void onProceedClicked(View view)
    {
       if(productAdapter.getSelectedImeis().size() == 0)
       {
           DialogHelper.showAlert(requireActivity(),"Please select at least one Model to Generate Invoice.","OK");
       }else {

           // The activity's invoice items are cleared before adding, so proceeding twice replaces
           // the selection instead of adding to it; InvoiceCreatedFragment later lists these same
           // items.
           Logger.debug("selectedItems=>" + gson.toJson(selectedAdapter.getItems()));
           ((AddSalesActivity) getActivity()).clearInvoiceItems();
           ((AddSalesActivity) getActivity()).addInvoiceItems(selectedAdapter.getItems());

           // Added to the back stack, so Back from the details screen returns to this review
           // screen.
           SalesInvoiceDetailsFragment salesInvoiceDetailsFragment = new SalesInvoiceDetailsFragment();

           getActivity().getSupportFragmentManager()
                   .beginTransaction()
                   .replace(R.id.add_sales_fragment_container, salesInvoiceDetailsFragment)
                   .addToBackStack(null)
                   .commit();

           selectedProductDialog.dismiss();

       }
    }

    @Override
    public void onActivationFailed(String info) {
        // The list and cart are left unchanged, so the user can tap the review bar again.
        DialogHelper.showAlert(getActivity(), "Something went wrong. Plese try agin.", "OK");
    }


}
