/*
 * Shows a product's price history as a horizontal graph list, loaded from the API. onCreateView
 * reads the product from the "model" argument. Only if that product carries a non-empty embedded
 * price-drop list does it request the history by product id; otherwise it shows the no-data view
 * at once. A successful response with entries builds PriceDropGraphAdapter from the list and the
 * last entry's new DP and MOP values, while a null or empty list falls back to the no-data view.
 */
package org.app.mydukan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.PriceDropGraphAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Response;

/**
 * Gets its whole state from one product argument and one history request made in onCreateView.
 */
public class PriceDropHistoryFragment extends BaseFragment {

    View rootView;
    /**
     * Holds the product's embedded list first and is replaced by the API list on a successful
     * response.
     */
    ArrayList<PriceDropModel> priceDropModels;
    Context context;
    RecyclerView graphRecyclerView;
    AppCompatTextView monthComparisonView, staticMonthView;
    AppCompatImageView noDataImage;
    private int priceDropCount = 0;
    private String currentYear;
    private String yearLabel;

    private String category = "", productId = "";

    String newMopValue, newDpValue;

    String activePriceGroupIds = "", spareText1 = "", spareText2 = "", spareText3 = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_price_drop_history, container, false);
        context = inflater.getContext();
        graphRecyclerView = rootView.findViewById(R.id.graph_rv);
        monthComparisonView = rootView.findViewById(R.id.month_comparison_tv);
        staticMonthView = rootView.findViewById(R.id.static_month_view_tv);
        noDataImage = rootView.findViewById(R.id.no_data_iv);
        activePriceGroupIds = AppPreferences.getString2(context, "ACTIVE_PRICE_GROUP_IDS", "");
        currentYear = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
        yearLabel = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
        ProductModel productModel = null;

        if (getArguments() != null) {
            // The product comes from the "model" parcelable argument; with no arguments it stays
            // null and the no-data view is shown.
            productModel = getArguments().getParcelable("model");
        }
        // The embedded list only decides whether a request is made; the graph is built from the
        // API response, not from this list.
        if (productModel != null && productModel.getProductPricedrops() != null && productModel.getProductPricedrops().size() > 0) {
            priceDropCount = productModel.getProductPricedrops().size();
            // The cast needs the product's list to be an ArrayList at runtime.
            priceDropModels = (ArrayList<PriceDropModel>) productModel.getProductPricedrops();
            category = productModel.getCategory();
            productId = productModel.getProductId();
            loadPriceDropHistory();
        } else {
            showNoDataView();
        }
        return rootView;
    }

    private void loadPriceDropHistory() {
        try {
            // With no connection, there is no else branch: no message is shown and the views keep
            // their layout defaults.
            if (NetworkUtils.isConnected(context)) {
                ApiClient.getArtifactApi(getActivity()).getPriceDropHistory(
                        AppPreferences.getString2(context, "loginToken", ""), productId).
                        enqueue(new BaseRetrofitCallback<PriceDropResponse>(getContext()) {
                            @Override
                            public void handleResponse(Response<PriceDropResponse> response, boolean isSucess, String message) {
                                PriceDropResponse priceDropResponse = response.body();
                                // The body may be missing, so its message is read only after a
                                // null check.
                                if (priceDropResponse != null && "Invalid Token".equalsIgnoreCase(priceDropResponse.getMessage())) {
                                    logout();
                                }
                                if (isSucess) {
                                    if (priceDropResponse != null) {
                                        priceDropModels = new ArrayList<PriceDropModel>();
                                        priceDropModels = priceDropResponse.getPriceDropModels();
                                        if (priceDropModels != null) {
                                            if (priceDropModels.size() > 0) {
                                                // The label counts the returned entries; for
                                                // example, 6 entries gives "Last 6 months
                                                // comparison".
                                                String comparison = "Last " + String.valueOf(priceDropModels.size()) + " months comparison";
                                                monthComparisonView.setText(comparison);
                                                // The last list entry supplies the DP and MOP new
                                                // values that are passed to the adapter alongside
                                                // the full list.
                                                int lastIndex = priceDropModels.size() - 1;
                                                newDpValue = priceDropModels.get(lastIndex).getDpNewValue();
                                                newMopValue = priceDropModels.get(lastIndex).getMopNewValue();
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                                                graphRecyclerView.setLayoutManager(layoutManager);
                                                PriceDropGraphAdapter priceDropGraphAdapter = new PriceDropGraphAdapter(getActivity(), priceDropModels,
                                                        newDpValue, newMopValue, new PriceDropGraphAdapter.TooltipDismissListener() {
                                                    @Override
                                                    public void onDismiss() {

                                                    }
                                                });
                                                graphRecyclerView.setAdapter(priceDropGraphAdapter);
                                                monthComparisonView.setVisibility(View.VISIBLE);
                                                staticMonthView.setVisibility(View.VISIBLE);
                                            } else {
                                                showNoDataView();
                                            }
                                        } else {
                                            showNoDataView();
                                        }
                                    } else {
                                        // This branch runs only when the body is null, so the
                                        // conditional always gives an empty toast text.
                                        DialogHelper.showToast(context, priceDropResponse != null ? priceDropResponse.getMessage() : "");
                                    }
                                }
                            }

                            @Override
                            public void handleError(boolean isSuccess, String message) {
                                // An error shows only a toast; the no-data view is not shown on
                                // this path.
                                if (message.equalsIgnoreCase("Invalid Token")) {
                                    logout();
                                }
                                DialogHelper.showToast(context, message);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.showToast(context, "Something went Wrong, Please try Later");
        }
    }

    /**
     * Hides both labels and the graph and shows the empty-state image; nothing in this fragment
     * shows them again afterwards.
     */
    private void showNoDataView() {
        monthComparisonView.setVisibility(View.GONE);
        staticMonthView.setVisibility(View.GONE);
        graphRecyclerView.setVisibility(View.GONE);
        noDataImage.setVisibility(View.VISIBLE);
    }
}
