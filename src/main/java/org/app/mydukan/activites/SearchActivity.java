/*
 * Presents a product search screen in one of two modes picked by the "page" extra. In "comparison"
 * mode it starts from a product list passed by the caller and drops the preselected product. The
 * user then chooses a second product: selectProduct records the two sides in leftProduct and
 * rightProduct, and the comparison button hands both ids back through setResult before finishing.
 * In any other mode it shows recent searches from preferences. In both modes, typing three or more
 * characters queries the search API, rebuilds the shared products list from the response and
 * installs a new SearchResultAdapter over it; shorter text returns to the recent-search list.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.SearchAdapter;
import org.app.mydukan.adapters.SearchResultAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.SearchBinding;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.RecentSearche;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Response;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    SearchBinding binding;
    /**
     * Mode switch read from the intent; only "comparison" (case-insensitive) enables comparison
     * mode, and every other value gives plain search.
     */
    String page = "";
    /**
     * Rows handed to each new SearchResultAdapter. The list is cleared and refilled in place on
     * every text change and every successful search, and in comparison mode it starts as the list
     * passed in the intent.
     */
    List<SearchListModel> products;
    SearchResultAdapter searchAdapter;
    SearchAdapter recentAdapter;
    List<RecentSearche> recentSearches = new ArrayList<>();
    /**
     * productId is the preselected product, position names the side the newly picked product
     * fills, and leftProduct and rightProduct hold the ids returned when comparing; empty strings
     * mean not set.
     */
    String productId = "", leftProduct = "", rightProduct = "", position = "", productName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        products = new ArrayList<>();
        page = getIntent().getStringExtra("page");
        if(page.equalsIgnoreCase("comparison")) {
            binding.comparisonLayout.setVisibility(View.VISIBLE);
            binding.comparison.setOnClickListener(SearchActivity.this);
            binding.recentSearch.setVisibility(View.GONE);
            binding.searchResultList.setVisibility(View.VISIBLE);
            // Replaces the empty list, so the passed products are listed before the user types
            // anything.
            products = getIntent().getParcelableArrayListExtra("products");
            productId = getIntent().getStringExtra("productId");
            position = getIntent().getStringExtra("position");
            // The preselected product takes the side opposite to position. For example, position
            // "right" with productId "42" sets leftProduct to "42" and leaves rightProduct for
            // selectProduct to fill.
            if(position != null && position.equalsIgnoreCase("right")) {
                leftProduct = productId;
            } else if(position != null && position.equalsIgnoreCase("left")) {
                rightProduct = productId;
            }
            // Only an empty string counts as no preselection; a null productId takes the else
            // branch.
            if(productId != null && productId.equalsIgnoreCase("")) {
                binding.defaultItemLayout.setVisibility(View.GONE);
                position = "left"; // no preselected product, the chosen one goes to the left side
            } else {
                productName = getIntent().getStringExtra("name");
                binding.defaultItemLayout.setVisibility(View.VISIBLE);
                binding.defaultSearchText.setText(productName);
                // Removes the preselected product from the passed list so it cannot be picked
                // against itself. The break stops after the first match, so iteration never
                // continues over indices shifted by the removal.
                for (int i = 0; i < products.size(); i++) {
                    if (products.get(i).getId().equalsIgnoreCase(productId)) {
                        products.remove(i);
                        break;
                    }
                }
            }
            // When productId is empty this builds an adapter without a preselected product.
            setupComparisonList();
        } else {
            binding.recentSearch.setVisibility(View.VISIBLE);
            binding.comparisonLayout.setVisibility(View.GONE);
            binding.defaultItemLayout.setVisibility(View.GONE);
            loadRecentSearches();
        }

        // All three callbacks set the clear button's visibility and choose between recent searches
        // and results. afterTextChanged runs last, so it decides the final state and whether to
        // query.
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.cancelLayout.setVisibility(View.GONE);
                if(s.length() > 0) {
                    binding.recentSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.recentSearch.setVisibility(View.GONE);
                binding.searchResultList.setVisibility(View.VISIBLE);
                if(s.length() > 0) {
                    binding.cancelLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.cancelLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.noProductsText.setVisibility(View.GONE);
                if(s.length() > 0) {
                    binding.cancelLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.cancelLayout.setVisibility(View.GONE);
                }
                // Old rows are dropped and the adapter told before any new query, so results for
                // earlier text are not left on screen while the request runs.
                if(products != null && products.size() > 0 && searchAdapter != null) {
                    products.clear();
                    searchAdapter.notifyDataSetChanged();
                }
                // Three characters is the query threshold: "sa" reloads recent searches, "sam"
                // sends a request, and each further keystroke sends another.
                if(s.length() >= 3) {
                    searchProducts(s.toString());
                } else {
                    binding.recentSearch.setVisibility(View.VISIBLE);
                    binding.searchResultList.setVisibility(View.GONE);
                    loadRecentSearches();
                }
            }
        });
        binding.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides the clear button and
                // switches back to recent searches.
                binding.searchText.setText("");
            }
        });
        binding.closeSearchPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.icSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        KeyboardUtils.toggleKeyboard(this);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard while the activity still holds the text field.
        KeyboardUtils.hideKeyboard(SearchActivity.this, binding.searchText);
        super.onBackPressed();
        finish();
        // Plays the left_enter/right_out slide on leaving.
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    private void loadRecentSearches() {
        // Builds a fresh adapter from the stored list on every call. When preferences hold no list
        // nothing changes, so any previous adapter stays in place.
        if(AppPreferences.getRecentSearches(SearchActivity.this) != null) {
            recentAdapter = new SearchAdapter(SearchActivity.this, AppPreferences.getRecentSearches(SearchActivity.this));
            binding.recentSearchList.setLayoutManager(new LinearLayoutManager(this));
            binding.recentSearchList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            binding.recentSearchList.setAdapter(recentAdapter);
            recentAdapter.notifyDataSetChanged();
        }
    }

    private void searchProducts(String newText) {
        // Offline, nothing happens: no progress, no message, and the list stays cleared.
        if(NetworkUtils.isConnected(this)) {
            binding.searchProductsProgress.setVisibility(View.VISIBLE);
            binding.searchProductsProgress.show();
            // Each request carries the stored login token, or an empty string when none is saved.
            String token = AppPreferences.getString(SearchActivity.this, "loginToken", "");
            ApiClient.getArtifactApi(this).searchProducts(token, newText).enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean success, String resultMsg) {
                    // The body can be null when the call fails, which is why the failure branch
                    // checks baseResponse before reading its message.
                    BaseResponse baseResponse = response.body();
                    if (success) {
                        binding.searchProductsProgress.hide();
                        if (response.body().getProducts() != null) {
                            binding.noProductsText.setVisibility(View.GONE);
                            if (baseResponse.getProducts() != null && baseResponse.getProducts().size() > 0) {
                                Logger.logDebug("productResponse=>" + new Gson().toJson(baseResponse.getProducts()));
                                if(products != null && products.size() > 0) {
                                    products.clear();
                                }
                                for(int i=0; i < baseResponse.getProducts().size(); i++) {
                                    // Skips the preselected product so it cannot appear in its own
                                    // comparison. In plain mode productId is empty, so only a
                                    // product whose id is empty would be skipped.
                                    if(!baseResponse.getProducts().get(i).getProductId().equalsIgnoreCase(productId)) {
                                        SearchListModel searchListModel = new SearchListModel();
                                        ProductModel productModel = baseResponse.getProducts().get(i);
                                        searchListModel.setId(productModel.getProductId());
                                        // The display name is brand, primary and secondary name
                                        // joined by spaces: "Acme", "X1", "Pro" gives "Acme X1
                                        // Pro", while a null or empty secondary name gives "Acme
                                        // X1".
                                        if(productModel.getSecondaryName() != null && !productModel.getSecondaryName().isEmpty()) {
                                            searchListModel.setName(productModel.getBrandName() + " " + productModel.getPrimaryName() + " " + productModel.getSecondaryName());
                                        } else {
                                            searchListModel.setName(productModel.getBrandName() + " " + productModel.getPrimaryName());
                                        }
                                        searchListModel.setSelected(false);
                                        searchListModel.setType("product");
                                        products.add(searchListModel);
                                    }
                                }
                                // A new adapter is installed for each successful search, and a
                                // preselected product is passed to it only in comparison mode.
                                if (page.equalsIgnoreCase("comparison")) {
                                    setupComparisonList();
                                } else {
                                    setupProductList();
                                }
                            } else {
                                // The request succeeded but returned an empty product list.
                                binding.noProductsText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.noProductsText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.searchProductsProgress.hide();
                        DialogHelper.showToast(SearchActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                        // An "Invalid Token" message from the server, compared case-insensitively,
                        // ends the session through logout.
                        if(baseResponse != null && "Invalid Token".equalsIgnoreCase(baseResponse.getMessage())) {
                            logout(SearchActivity.this);
                        }
                    }
                }

                @Override
                public void handleError(boolean onError, String errorMsg) {
                    binding.searchProductsProgress.hide();
                    DialogHelper.showToast(SearchActivity.this, errorMsg);
                    // Errors log out only when the message is "Invalid Response"; any other error
                    // just shows a toast.
                    if(errorMsg != null && errorMsg.equalsIgnoreCase("Invalid Response")) {
                        logout(SearchActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Records the picked id on the side named by the position field (shadowed here by the int
     * parameter) and puts the preselected productId on the other side. An int position of 1 greys
     * the add-model text. With no preselection the field is "left", so rightProduct becomes empty,
     * and the comparison button acts only once both sides are non-empty.
     */
    public void selectProduct(String id, int position) {
        if(position == 1) {
            binding.addModel.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
        }
        if(this.position.equalsIgnoreCase("left")) {
            leftProduct = id;
            rightProduct = productId;
        } else if(this.position.equalsIgnoreCase("right")) {
            rightProduct = id;
            leftProduct = productId;
        }
    }

    /**
     * Creates a new adapter over products on every call and attaches it with a vertical layout and
     * a divider.
     */
    private void setupComparisonList() {
        // The preselected product is only passed to the adapter when there is one.
        if(productId != null && !productId.equalsIgnoreCase("")) {
            searchAdapter = new SearchResultAdapter(SearchActivity.this, products, page, productId);
        } else {
            searchAdapter = new SearchResultAdapter(SearchActivity.this, products, page);
        }
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchList.setAdapter(searchAdapter);
        binding.searchList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Plain-mode counterpart of setupComparisonList that never passes a preselected product.
     */
    private void setupProductList() {
        searchAdapter = new SearchResultAdapter(SearchActivity.this, products, page);
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchList.setAdapter(searchAdapter);
        binding.searchList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The intent is never started; it only carries the two ids back to the caller with result
        // code 1, and nothing happens unless both sides are non-empty.
        if(view.getId() == R.id.comparison) {
            if(leftProduct != null && !leftProduct.equalsIgnoreCase("")) {
                if(rightProduct != null && !rightProduct.equalsIgnoreCase("")) {
                    Intent specIntent = new Intent(SearchActivity.this, SpecificationActivity.class);
                    specIntent.putExtra("left_product", leftProduct);
                    specIntent.putExtra("right_product", rightProduct);
                    setResult(1, specIntent);
                    finish();
                }
            }
        }
    }
}
