/*
 * Final review step of a purchase. It snapshots the hosting PurchaseActivity's purchase list and
 * shows each product with item and model totals. The user can edit a product's IMEIs, delete a
 * product or go back to searching for more. Pressing done has the activity prepare its clusters,
 * then turns every scanned IMEI into one entry of a DialyTransactionRequest and passes it to
 * AddSalesPresenter. The presenter answers through onActivated or onActivationFailed. On success
 * the saved purchase is cleared and the user may pick clustered items in a dialog; these become
 * the activity's pending clusters before PurchaseInvoiceFragment replaces this screen.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.adapters.GroupedProductAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.PurchaseReviewAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;

public class ReviewItemsFragment extends BaseFragment implements GroupedProductAdapter.GroupListener, PurchaseReviewAdapter.ReviewListener, AddSalesPresenter.ActivationView {
    FloatingActionButton addMoreButton;
    AppCompatTextView toolbarTitle;
    RelativeLayout cartLayoutReview, cartLayout;
    RecyclerView productListRecycler;
    AppCompatImageView toolbarBack;
    AppCompatTextView totalItems, totalModels;
    LinearLayoutCompat doneLayout;
    PurchaseReviewAdapter reviewAdapter;
    /**
     * Working copy of the activity's purchase list. It is refilled in place rather than replaced,
     * so the reference given to PurchaseReviewAdapter keeps pointing at the current contents.
     */
    List<Product> products = new ArrayList<>();
    /**
     * Kept in a field so the Skip and Yes listeners created in showProductListDialog can dismiss
     * it.
     */
    Dialog dialog;
    GroupedProductAdapter groupedProductAdapter;
    AddSalesPresenter addSalesPresenter;
    /**
     * Built fresh on every submit; the field holds only the most recent request.
     */
    DialyTransactionRequest transactionRequest;

    String pendingText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_reivew_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addSalesPresenter = new AddSalesPresenter(getLifecycle(), getActivity(), this);
        products.clear();
        products.addAll(((PurchaseActivity) getActivity()).getPurchaseList());
        bindViews(view);
        initProductList();
        setupClickListeners();

    }

    private void bindViews(View view) {
        // The activity's finish bar is hidden while this review step is showing.
        getActivity().findViewById(R.id.finishLayoutMain).setVisibility(View.GONE);
        addMoreButton = view.findViewById(R.id.addMoreIcon);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        cartLayoutReview = view.findViewById(R.id.cart_layout_review);
        cartLayout = getActivity().findViewById(R.id.cart_layout);
        productListRecycler = view.findViewById(R.id.productListRecyclerView);
        toolbarBack = getActivity().findViewById(R.id.toolbar_back);
        totalItems = view.findViewById(R.id.total_item);
        totalModels = view.findViewById(R.id.total_model);
        doneLayout = view.findViewById(R.id.doneLayout);
        toolbarTitle.setText("Review Items");
        // Items counts scanned IMEIs across all products and models counts products: two products
        // with 3 and 2 IMEIs give "5 Items" and "2 Model".
        int cnt = 0;
        for (int i = 0; i < products.size(); i++) {
            cnt = cnt + products.get(i).getImeis().size();
        }
        totalItems.setText(cnt+" Items");
        totalModels.setText(products.size()+" Model");

    }


    /**
     * The title view belongs to the activity and other steps change it. It is therefore reset
     * whenever this fragment becomes visible again, for instance when it returns from the search
     * screen on the back stack; onStart below does the same.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbarTitle.setText("Review Items");
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarTitle.setText("Review Items");
    }

    private void initProductList() {
        reviewAdapter = new PurchaseReviewAdapter(getActivity(), products, this);
        productListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        productListRecycler.setItemAnimator(new DefaultItemAnimator());
        productListRecycler.setAdapter(reviewAdapter);
        reviewAdapter.notifyDataSetChanged();

    }

    private void setupClickListeners() {
        addMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search replaces this fragment and the transaction is added to the back stack, so
                // pressing back returns to this review with its title restored.
                ProductSearchFragment productSearchFragment = new ProductSearchFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.add_purchase_fragment_container, productSearchFragment, "scanImeiFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        doneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two activity calls run before submitPurchase. The activity's cluster state
                // is therefore prepared before the request is sent, and before onActivated can
                // open the dialog that reads getInvoiceClusteredItems.
                AnalyticsUtils.logEvent("growbizv2_add_purchase_added");
                ((PurchaseActivity) getActivity()).clearPendingClusters();
                ((PurchaseActivity) getActivity()).separateImeiProducts();
                submitPurchase();
            }
        });

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is Exit and finishes the whole purchase activity; Keep Scanning only
                // closes the alert.
                DialogHelper.showAlertWithFooter(getActivity(), "You are about to exit purchase. You have " + products.size(), "Exit", "Keep Scanning", new DialogHelper.ClickCallback() {
                    @Override
                    public void onClick(int buttonPosition) {
                        switch (buttonPosition) {
                            case 0:
                                getActivity().finish();
                            default:
                                break;
                        }
                    }
                });
            }
        });
        cartLayoutReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Opens the IMEI sheet in edit mode for the product at pos; the sheet receives only the
     * position and the type, not the product itself.
     */
    @Override
    public void onDetailClick(int pos) {
        Bundle bundle1 = new Bundle();
        bundle1.putInt("updateProductPos", pos);
        bundle1.putString("type", "edit");
        ImeiListBottomSheet imeiListBottomSheet = new ImeiListBottomSheet();
        imeiListBottomSheet.setArguments(bundle1);
        imeiListBottomSheet.show(getFragmentManager(), "imeiFragment");
    }

    /**
     * The activity handles position pos in its own list first; refreshProducts then reloads this
     * fragment's copy from it so both lists stay in step.
     */
    @Override
    public void onDelete(int pos) {
        ((PurchaseActivity) getActivity()).onLastItemReached(pos);
        refreshProducts();
    }

    public void refreshProducts() {
        products.clear();
        products.addAll(((PurchaseActivity) getActivity()).getPurchaseList());
        reviewAdapter.notifyDataSetChanged();

    }


    public void showProductListDialog() {
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_purchase_product_list_layout, null);
        // Minimum size is 95% of the visible width and 90% of the visible height, truncated by the
        // int cast: a 1080x2000 frame gives at least 1026x1800.
        view.setMinimumWidth((int) (displayRectangle.width() * 0.95f));
        view.setMinimumHeight((int) (displayRectangle.height() * 0.9f));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view);
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.show();
        // The views are looked up on the dialog after show(), when its content view is installed.
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        AppCompatButton skipBtn = dialog.findViewById(R.id.skipBtn);
        AppCompatButton yesBtn = dialog.findViewById(R.id.yesBtn);

        // The groups listed are the activity's clustered invoice items, the same list that Skip
        // hands over whole.
        groupedProductAdapter = new GroupedProductAdapter(((PurchaseActivity) getActivity()).getInvoiceClusteredItems(), getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(groupedProductAdapter);
        groupedProductAdapter.notifyDataSetChanged();

        // Skip uses every clustered item for the invoice
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((PurchaseActivity) getActivity()).setPendingClusters(((PurchaseActivity) getActivity()).getInvoiceClusteredItems());
                PurchaseInvoiceFragment purchaseInvoiceFragment = new PurchaseInvoiceFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.add_purchase_fragment_container, purchaseInvoiceFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty selection shows an alert and keeps the dialog open; at least one
                // group must be checked before the invoice screen opens.
                if (groupedProductAdapter.getCheckedGroups() == null || groupedProductAdapter.getCheckedGroups().size() == 0) {
                    DialogHelper.showAlert(getActivity(), "Please select any one item to proceed.", "OK");
                } else {
                    dialog.dismiss();
                    // Only the checked groups become pending clusters here, whereas Skip passes
                    // every clustered item. Either way PurchaseInvoiceFragment replaces this
                    // screen on the back stack.
                    PurchaseInvoiceFragment purchaseInvoiceFragment = new PurchaseInvoiceFragment();
                    ((PurchaseActivity) getActivity()).setPendingClusters(groupedProductAdapter.getCheckedGroups());
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.add_purchase_fragment_container, purchaseInvoiceFragment)
                            .addToBackStack(null)
                            .commit();
                }
            }
        });

    }


    /**
     * Success callback for the stock request. The saved purchase is cleared before the user is
     * asked about an invoice, so it is gone whichever answer is chosen.
     */
    @Override
    public void onActivated(String message) {
        ((PurchaseActivity) getActivity()).clearSavedPurchase();

        DialogHelper.showAlertWithFooter(getActivity(), "Stock updated successfully. \nDo you want add a Purchase invoice for this?", "Yes", "No", new DialogHelper.ClickCallback() {
            @Override
            public void onClick(int pos) {
                switch (pos) {
                    case 0:
                        showProductListDialog();
                        break;
                    case 1:
                        // No finishes the activity without creating an invoice.
                        getActivity().finish();

                        break;
                    default:
                        break;

                }
            }
        });
    }

    @Override
    public void onActivationFailed(String message) {
        // Failure shows the presenter's message as it is; the saved purchase is not cleared, so
        // done can be pressed again.
        DialogHelper.showAlert(getActivity(), message, "OK");
    }

    public void submitPurchase() {
        transactionRequest = new DialyTransactionRequest();
        // Both ids come from stored preferences, with an empty string when a key is missing.
        transactionRequest.setUserGroupId(AppPreferences.getString2(getActivity(), "ACTIVE_PRICE_GROUP_IDS", ""));
        transactionRequest.setRetailerId(AppPreferences.getString2(getActivity(), "userId", ""));
        // One request entry per scanned IMEI of every product
        List<Imei> imeis = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            // Flattens products into IMEI entries: products with 3 and 2 IMEIs yield 5 entries,
            // each repeating its product's brand, category, series, product id and name.
            for (int j = 0; j < products.get(i).getImeis().size(); j++) {
                Imei imei = new Imei();
                // Each entry starts with an empty transaction IMEI id, a zero price-drop claim and
                // the fixed criteria type SELL_IN.
                imei.setDailyTxnImeiId("");
                imei.setBrandId(products.get(i).getBrandId());
                imei.setBrandName(products.get(i).getBrandName());
                imei.setCategoryId(products.get(i).getCategoryId());
                imei.setCriteriaType("SELL_IN");
                imei.setSeriesName(products.get(i).getSeriesName());
                imei.setSeriesId(products.get(i).getSeriesId());
                imei.setProductId(products.get(i).getProductId());
                imei.setPrimaryName(products.get(i).getPrimaryName());
                // The IMEI's sell-in date is converted from the first given pattern to the second
                // before sending.
                imei.setSellInDate(DateFormats.reformatDate(products.get(i).getImeis().get(j).getSellInDate(), "dd-mm-yyyy", "yyyy-mm-dd"));
                imei.setImei(products.get(i).getImeis().get(j).getImei());
                imei.setPriceDropClaimed(0);
                // Only the first color of an IMEI is sent; a null or empty color list sends an
                // empty hex instead.
                if (products.get(i).getImeis().get(j).getColors() != null && products.get(i).getImeis().get(j).getColors().size() > 0) {
                    imei.setColorHex(products.get(i).getImeis().get(j).getColors().get(0).getColorHex());

                } else {
                    imei.setColorHex("");
                }
                imei.setUserPurchasePrice(products.get(i).getImeis().get(j).getUserPurchasePrice());
                imeis.add(imei);

            }


        }
        transactionRequest.setImeis(imeis);

        Gson gson = new Gson();
        Log.i("ImeiUpdateRequest=>", gson.toJson(transactionRequest));
        // The outcome comes back through onActivated or onActivationFailed above.
        addSalesPresenter.moveToActivated(transactionRequest);
    }
}
