/*
 * Shows two products side by side for comparison inside SpecificationActivity, reading that
 * activity's productId, pendingTab, products list and model-name view. Each slot is filled by
 * fetchProduct, which loads product details over the network and passes the first returned product
 * to bindProduct. A slot is changed by opening SearchActivity through openSearch and reading the
 * chosen ids back in onActivityResult. bindProduct fills a slot's image, name, group prices and
 * store rows: a left bind records that product's specs and rebinds the last right-slot product,
 * and a right bind lists only the spec keys both products share. The centre circle swaps the two
 * products and rebinds both slots.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ComparisonBindingBase;
import org.app.mydukan.models.DetailsModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.SpecificationModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class ComparisonFragment extends  BaseFragment {
    /**
     * The product shown in the left slot is kept in rightProduct and the one in the right slot in
     * leftProduct; fetchProduct and the centre-circle swap both use this pairing, while openSearch
     * picks fields by name, so a left search first offers the right-slot product.
     */
    ProductModel leftProduct = null;
    ProductModel rightProduct = null;
    /**
     * Tags the SearchActivity launch in openSearch so onActivityResult can recognise the reply.
     */
    public static int requestCode = 1;
    ComparisonBindingBase binding;

    /**
     * Spec key to value map of the product last bound to the left slot; the right bind shows only
     * keys found here, and while it is null no spec rows appear.
     */
    private HashMap<String, String> leftSpecs;
    /**
     * Product last bound to the right slot, kept so a left bind can rebind it and filter its spec
     * rows against the new leftSpecs.
     */
    private ProductModel rightSlotProduct;

    /**
     * Price group ids read from preferences in onActivityCreated and sent with every
     * product-details request; empty until then.
     */
    String activePriceGroupIds = "";
    String productName = "";
    String brandName = "";
    String categoryName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment's container adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comparison, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Any exception during setup is only printed, so a failure part way leaves the later click
        // listeners unset.
        try {
            super.onActivityCreated(savedInstanceState);
            // Empty models let openSearch and the swap check read ids before any fetch has
            // answered.
            leftProduct = new ProductModel();
            rightProduct = new ProductModel();

            activePriceGroupIds = AppPreferences.getString(getActivity(), "ACTIVE_PRICE_GROUP_IDS", "");
            // On the first visit open the search for the second product right away
            if (((SpecificationActivity) getActivity()).pendingTab == 0) {
                // openSearch runs before pendingTab becomes 1, so it still sees 0 and sends the
                // activity's own product id and model name.
                openSearch("right");
                ((SpecificationActivity) getActivity()).pendingTab = 1;

            }
            // On entry the left slot is filled from the activity's product id.
            fetchProduct(((SpecificationActivity) getActivity()).productId, "left");

            // Changing a slot opens SearchActivity; the chosen ids come back through
            // onActivityResult.
            binding.leftChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSearch("left");
                }
            });

            binding.rightChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSearch("right");
                }
            });

            binding.centerCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new model is discarded; temp only holds rightProduct during the swap.
                    ProductModel temp = new ProductModel();

                    // The swap needs a non-empty id in both fields; otherwise a tap does nothing.
                    if (rightProduct != null && !StringUtils.isEmpty(rightProduct.getProductId())) {
                        if (leftProduct != null && !StringUtils.isEmpty(leftProduct.getProductId())) {
                            temp = rightProduct;
                            rightProduct = leftProduct;
                            leftProduct = temp;

                            // The left bind also rebinds rightSlotProduct, which still holds the
                            // old right-slot product, and the next call then replaces it with the
                            // other product, so the right slot is bound twice.
                            bindProduct(rightProduct, "left");
                            bindProduct(leftProduct, "right");
                        }
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Launches SearchActivity for one slot with a reference product id and name, the slot name and
     * the activity's product list; a position other than "left" or "right" sends no id or name
     * unless pendingTab is 0.
     */
    public void openSearch(String position){
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("page", "comparison");
        // On the first visit, when onActivityCreated calls this, the activity's own product is the
        // reference.
        if(((SpecificationActivity)getActivity()).pendingTab == 0) {
            intent.putExtra("productId", ((SpecificationActivity)getActivity()).productId);
            intent.putExtra("name", ((SpecificationActivity)getActivity()).binding.modelNameText.getText());
        }else if(position.equalsIgnoreCase("left")){
            // A field is used only when both its id and name are set; the fallback order is
            // leftProduct, rightProduct, then the activity's product.
            if(leftProduct.getProductId() != null && leftProduct.getPrimaryName() != null) {
                intent.putExtra("productId", leftProduct.getProductId());
                intent.putExtra("name", leftProduct.getPrimaryName());
            }else if(rightProduct.getProductId() != null && rightProduct.getPrimaryName() != null) {
                intent.putExtra("productId", rightProduct.getProductId());
                intent.putExtra("name", rightProduct.getPrimaryName());
            }else {
                intent.putExtra("productId", ((SpecificationActivity)getActivity()).productId);
                intent.putExtra("name", ((SpecificationActivity)getActivity()).binding.modelNameText.getText());
            }
        }else if(position.equalsIgnoreCase("right")){
            // Same fallbacks in the opposite order: rightProduct, leftProduct, then the activity's
            // product.
            if(rightProduct.getProductId() != null && rightProduct.getPrimaryName() != null) {
                intent.putExtra("productId", rightProduct.getProductId());
                intent.putExtra("name", rightProduct.getPrimaryName());
            }else if(leftProduct.getProductId() != null && leftProduct.getPrimaryName() != null) {
                intent.putExtra("productId", leftProduct.getProductId());
                intent.putExtra("name", leftProduct.getPrimaryName());
            }else {
                intent.putExtra("productId", ((SpecificationActivity)getActivity()).productId);
                intent.putExtra("name", ((SpecificationActivity)getActivity()).binding.modelNameText.getText());
            }
        }
        intent.putExtra("position", position);
        intent.putParcelableArrayListExtra("products", (ArrayList<? extends Parcelable>) ((SpecificationActivity)getActivity()).products);
        // Starting from the fragment routes the result back to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ComparisonFragment.requestCode) {
            if (data != null) {
                try {
                    if (binding == null) {
                        // With no binding, the layout is set as the activity's content to get a
                        // new one.
                        binding = DataBindingUtil.setContentView(getActivity(), R.layout.fragment_comparison);
                    }
                    // These locals are id strings that shadow the product fields of the same
                    // names; a missing extra gives null, so equalsIgnoreCase throws and the catch
                    // shows the generic message.
                    String leftProduct = data.getStringExtra("left_product");
                    String rightProduct = data.getStringExtra("right_product");

                    // An empty left id reloads the activity's own product into the left slot,
                    // while an empty right id leaves the right slot as it is.
                    if(!leftProduct.equalsIgnoreCase("")) {
                        fetchProduct(leftProduct, "left");
                    }
                    else{
                        fetchProduct(((SpecificationActivity) getActivity()).productId, "left");
                    }
                    if(!rightProduct.equalsIgnoreCase("")) {
                        fetchProduct(rightProduct, "right");
                    }
                } catch (Exception e) {
                    DialogHelper.showMessage(getActivity(), "Sorry something went wrong");
                }
            }
        }
    }

    /**
     * Requests one product's details and binds the first product of the reply to position; with no
     * network nothing is requested and no message is shown. Calls are asynchronous, so left and
     * right replies can arrive in either order.
     */
    public void fetchProduct(String product_id, String position){
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // The saved login token, or an empty string if none is stored, goes with each request.
            String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
            ApiClient.getService(getContext())
                    .getProductDetails(loginToken, product_id, activePriceGroupIds)
                    .enqueue(new BaseRetrofitCallback<BaseResponse>(getActivity()) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                            BaseResponse baseResponse = response.body();
                            if(isSuccess) {
                                // A successful reply with no products changes nothing.
                                if (baseResponse != null && baseResponse.getProducts() != null && baseResponse.getProducts().size() > 0) {
                                    // A right-slot product goes into leftProduct and a left-slot
                                    // one into rightProduct, matching the centre-circle swap; the
                                    // fresh ProductModel is replaced at once.
                                    if(position.equalsIgnoreCase("right")) {
                                        leftProduct = new ProductModel();
                                        leftProduct = baseResponse.getProducts().get(0);
                                        bindProduct(leftProduct, position);
                                    }else{
                                        rightProduct = new ProductModel();
                                        rightProduct = baseResponse.getProducts().get(0);
                                        bindProduct(rightProduct, position);
                                    }
                                }
                            } else {
                                // On failure the server message is shown, or an empty one when
                                // there is no body, and the text "Invalid Token" also logs the
                                // user out.
                                DialogHelper.showMessage(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                                if(baseResponse != null && baseResponse.getMessage().equalsIgnoreCase("Invalid Token")){
                                    logout();
                                }
                            }
                        }

                        @Override
                        public void handleError(boolean isLoggedIn, String message) {
                            // Transport errors follow the same rule: the message is shown and
                            // "Invalid Token" triggers logout.
                            DialogHelper.showMessage(getActivity(), message);
                            if(message.equalsIgnoreCase("Invalid Token")){
                                logout();
                            }

                        }
                    });
        }
    }

    /**
     * Fills one slot from product, with position "left" or "right" choosing the views; any other
     * value binds nothing. An exception is printed and ends the bind, so a slot can stay partly
     * filled.
     */
    public void bindProduct(final ProductModel product, String position){
        try {
            System.out.println("Name: "+product.getPrimaryName());

            if(position.equalsIgnoreCase("left")) {
                if (product.getImg() != null) {
                    // Glide's override sets the decoded size to 40 by 70 pixels here; the right
                    // slot uses 40 by 60.
                    Glide.with(getActivity()).load(product.getImg()).override(40, 70).into(binding.leftMobileImage);
                } else {
                    binding.leftMobileImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_mobile_icon));
                }
                if (product.getPrimaryName() != null) {
                    binding.leftSeriesName.setText(" " + product.getPrimaryName());
                    // The second setText replaces the first, so the name shows without the leading
                    // space.
                    binding.leftSeriesName.setText(product.getPrimaryName());
                } else {
                    binding.leftSeriesName.setText("");
                }

                // The layout's label row stays; the store rows of the last left bind go.
                binding.dealerLayout1.removeViews(1, binding.dealerLayout1.getChildCount() - 1);
                // Only the first group price of each price entry is read, and each later entry
                // overwrites the DP, MOP and MRP texts, so the last entry with group prices
                // decides them. A null or "0" price clears its text; "12999" shows as "₹ 12999".
                if (product.getProductPrice() != null && product.getProductPrice().size() > 0) {
                    for (int i = 0; i < product.getProductPrice().size(); i++) {
                        if (product.getProductPrice().get(i).getGroupPrice() != null && product.getProductPrice().get(i).getGroupPrice().size() > 0) {
                            if (product.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop() != null && !product.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop().equalsIgnoreCase("0")) {
                                binding.leftDpRate.setText("\u20b9 " + product.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop());
                            } else {
                                binding.leftDpRate.setText("");
                            }
                            if (product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop() != null && !product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop().equalsIgnoreCase("0")) {
                                binding.leftMopRate.setText("\u20b9 " + product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop());
                            } else {
                                binding.leftMopRate.setText("");
                            }
                            if (product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp() != null && !product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp().equalsIgnoreCase("0")) {
                                binding.leftMrpRate.setText("\u20b9 " + product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp());
                            } else {
                                binding.leftMrpRate.setText("");
                            }
                        }
                        if (product.getProductPrice().get(i).getStorePrice() != null && product.getProductPrice().get(i).getStorePrice().size() > 0) {
                            // Store rows are appended to dealerLayout1, whose earlier store rows
                            // are removed at the start of each left bind.
                            for (int j = 0; j < product.getProductPrice().get(i).getStorePrice().size(); j++) {
                                View storeLayout = getActivity().getLayoutInflater().inflate(R.layout.store_price_comparison, null);

                                TextView dealerRate = (TextView) storeLayout.findViewById(R.id.dealer_rate);
                                TextView dealerName = (TextView) storeLayout.findViewById(R.id.dealer_name);

                                // The rate view gets the store's MOP and the name view gets "Rs. "
                                // plus the store name, so a store named S shows as "Rs. S".
                                dealerRate.setText(product.getProductPrice().get(i).getStorePrice().get(j).getPriceMop());
                                dealerName.setText("Rs. " + product.getProductPrice().get(i).getStorePrice().get(j).getStoreName());

                                // viewStoreComparison becomes visible once a left store row is
                                // added; this method never hides it again.
                                binding.dealerLayout1.setGravity(Gravity.END);
                                binding.dealerLayout1.addView(storeLayout);
                                binding.viewStoreComparison.setVisibility(View.VISIBLE);
                            }
                        }
                        // leftSpecs is rebuilt from this product's details inside the price loop,
                        // once per price entry, giving the same map each time.
                        if (product != null && product.getDetails() != null && product.getDetails().size() > 0) {
                            if (product != null && product.getDetails() != null && product.getDetails().size() > 0) {
                                leftSpecs = collectSpecs(product);
                            }
                        }
                    }
                }
                // Rebinding the right slot filters its spec rows against the leftSpecs just built;
                // if the right reply arrived first, its rows were built against older or null
                // leftSpecs and are redone here.
                if (rightSlotProduct != null) {
                    bindProduct(rightSlotProduct, "right");
                }
            }else if(position.equalsIgnoreCase("right")){
                // Stored before anything can throw, so a later left bind can rebind this product.
                rightSlotProduct = product;
                try {
                    if (product.getImg() != null) {
                        Glide.with(getActivity()).load(product.getImg()).override(40, 60).into(binding.rightMobileImage);
                    } else {
                        binding.rightMobileImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_mobile_icon));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (product.getPrimaryName() != null) {
                    binding.rightSeriesName.setText(product.getPrimaryName());
                } else {
                    binding.rightSeriesName.setText("");
                }
                // The layout's two labels stay; the store rows of the last right bind go.
                binding.rightDealerLayout1.removeViews(2, binding.rightDealerLayout1.getChildCount() - 2);
                // Same price rules as the left slot; right store rows are added without changing
                // gravity or the store-section visibility.
                if (product.getProductPrice() != null && product.getProductPrice().size() > 0) {
                    for (int i = 0; i < product.getProductPrice().size(); i++) {
                        if (product.getProductPrice().get(i).getGroupPrice() != null && product.getProductPrice().get(i).getGroupPrice().size() > 0) {
                            if (product.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop() != null && !product.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop().equalsIgnoreCase("0")) {
                                binding.rightDpRate.setText("\u20b9 " + product.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop());
                            } else {
                                binding.rightDpRate.setText("");
                            }
                            if (product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop() != null && !product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop().equalsIgnoreCase("0")) {
                                binding.rightMopRate.setText("\u20b9 " + product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop());
                            } else {
                                binding.rightMopRate.setText("");
                            }
                            if (product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp() != null && !product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp().equalsIgnoreCase("0")) {
                                binding.rightMrpRate.setText("\u20b9 " + product.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp());
                            } else {
                                binding.rightMrpRate.setText("");
                            }
                        }
                        if (product.getProductPrice().get(i).getStorePrice() != null && product.getProductPrice().get(i).getStorePrice().size() > 0) {
                            for (int j = 0; j < product.getProductPrice().get(i).getStorePrice().size(); j++) {
                                View storeLayout = getActivity().getLayoutInflater().inflate(R.layout.store_price_comparison, null);

                                TextView dealerRate = (TextView) storeLayout.findViewById(R.id.dealer_rate);
                                TextView dealerName = (TextView) storeLayout.findViewById(R.id.dealer_name);

                                dealerRate.setText(product.getProductPrice().get(i).getStorePrice().get(j).getPriceMop());
                                dealerName.setText("Rs. " + product.getProductPrice().get(i).getStorePrice().get(j).getStoreName());

                                // As on the left, the earlier store rows of rightDealerLayout1
                                // are removed before each right bind.
                                binding.rightDealerLayout1.addView(storeLayout);
                            }
                        }
                    }
                }
                // The right-hand spec rows are built from leftSpecs; each left bind rebinds the
                // right slot, so the rows follow the current left product.
                binding.comparisonLayout.removeAllViews();
                if (product != null && product.getDetails() != null && product.getDetails().size() > 0) {
                    if (product != null && product.getDetails() != null && product.getDetails().size() > 0) {
                        // Show only the specs that both products have, side by side
                        HashMap<String, String> rightSpecs = collectSpecs(product);
                        if (rightSpecs != null && rightSpecs.size() > 0) {
                            // HashMap iteration order is unspecified, so row order need not follow
                            // the product's spec order. Example: left {RAM=4 GB, Battery=4000 mAh}
                            // and right {RAM=6 GB, Camera=48 MP} give one row headed RAM, with 4
                            // GB on the left and 6 GB on the right.
                            for (Map.Entry<String, String> entry : rightSpecs.entrySet()) {

                                if (leftSpecs != null && leftSpecs.containsKey(entry.getKey())) {
                                    View view = getLayoutInflater().inflate(R.layout.inflate_compare_spec, null);
                                    TextView headerId = (TextView) view.findViewById(R.id.header_id);
                                    headerId.setText(entry.getKey());

                                    TextView rightReleaseDate = view.findViewById(R.id.right_release_date);
                                    TextView leftReleaseDate = (TextView) view.findViewById(R.id.left_release_date);

                                    rightReleaseDate.setText(entry.getValue());

                                    leftReleaseDate.setText(leftSpecs.get(entry.getKey()));

                                    // comparisonLayout is cleared before the loop, so each right
                                    // bind replaces the rows already there.
                                    binding.comparisonLayout.addView(view);
                                }
                            }
                        }
                    }
                }
                // Replaces the plain name set above with brand and name joined by a space; a null
                // brand leaves a leading space, so a product named M1 shows as " M1".
                if (product != null && product.getPrimaryName() != null) {
                    String brandName = product.getBrandName() != null ? product.getBrandName() : "";
                    String brandWiseName = brandName + " " + product.getPrimaryName();
                    binding.rightSeriesName.setText(brandWiseName);
                }

                if (product != null && product.getProductPrice() != null) {
                    product.getProductPrice().size();
                }
                if (product != null && product.getDetails() != null) {
                    product.getDetails().size();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Flattens the spec lists of all details into one key to value map; a detail with null specs
     * is skipped, and a key seen twice keeps the later spec's value. getDetails() must not be
     * null, which both callers check first.
     */
    private HashMap<String, String> collectSpecs(ProductModel productModel) {
        HashMap<String, String> allSpecs = new HashMap<>();
        for (int i = 0; i < productModel.getDetails().size(); i++) {
            DetailsModel detailsModel = productModel.getDetails().get(i);

            if (detailsModel.getSpecs() != null) {
                for (int j = 0; j < detailsModel.getSpecs().size(); j++) {
                    SpecificationModel spec = detailsModel.getSpecs().get(j);
                    allSpecs.put(spec.getKey(), spec.getValue());
                }
            }
        }

        return allSpecs;
    }
}
