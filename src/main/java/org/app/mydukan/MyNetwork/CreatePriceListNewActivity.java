/*
 * Builds a price-list post. The screen first loads post conditions, then opens a full-screen
 * popup. In the popup the user browses categories, subcategories, brands and models, or searches
 * models by text, and toggles models into selectedModels. Applying the popup splits the selection
 * by model type into mobileBrands (type 1) and accessoryBrands (type 2), each grouped per brand
 * and shown in its own tab. Submitting checks the title, the chosen condition and every model's
 * quantity, price and description, then merges both tabs into brandModels and sends a
 * CreatePostRequest built from them to PreviewPriceListActivity. Every network call sends the
 * stored auth token and is skipped when offline. brandModels, selectedModels and modelType are
 * shared by the popup and the main screen, and brandModels exists only after the first successful
 * condition load.
 */
package org.app.mydukan.MyNetwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.PostConditionAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ActivityPostConditionBinding;
import org.app.mydukan.databinding.BrandModelsBindingBase;
import org.app.mydukan.models.CategoryModel;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PostCondition;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;
import org.app.mydukan.models.SubCategoryModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class CreatePriceListNewActivity extends BaseActivity {

    /**
     * Models the user has toggled on in the popup, matched by id. Each entry carries the type (1
     * or 2) that modelType had when it was added, and that type decides which tab it lands in.
     */
    List<ModelSearchResponse> selectedModels;
    List<PhoneBrand> phoneBrands;
    /**
     * Replaced by the category response, even on failure. The go-back handler scans it to find the
     * current category's subcategories.
     */
    List<CategoryModel> categories;
    RecyclerView modelsList;
    /**
     * Starts true, so backing out of the popup that opens automatically also closes the activity.
     * A subtitle click sets it to false and nothing sets it back, so after that, back only
     * dismisses the popup.
     */
    private boolean finishOnBack = true;
    PopupWindow popupWindow;
    EditText modelSearch;
    CategoryAdapter categoryAdapter;
    ActivityPostConditionBinding binding;
    /**
     * Set only through setPostCondition. conditionName must be non-empty before the preview can
     * open.
     */
    Long conditionId;
    String conditionName;
    /**
     * Holds two things at different times. In the popup it is the brand list shown for empty or
     * one-character searches. On submit it is refilled with both tabs' brands so that
     * buildPostRequest can read them.
     */
    List<BrandWiseModels> brandModels;
    CreatePostRequest postRequest;
    LinearLayout goBackLayout;
    TextView applyButton;
    /**
     * Category chosen last. It is sent as the first id to getBrands and used by the go-back
     * handler to find that category again.
     */
    long categoryId;
    PostConditionAdapter postConditionAdapter;
    /**
     * Reused for every search response. It is cleared before regrouping, so only the latest
     * results are shown.
     */
    List<BrandWiseModels> searchResults = new ArrayList<>();
    /**
     * Selected models with type 1, grouped per brand. Rebuilt from selectedModels each time the
     * popup is applied.
     */
    List<BrandWiseModels> mobileBrands = new ArrayList<>();
    /**
     * Selected models with type 2, grouped the same way as mobileBrands.
     */
    List<BrandWiseModels> accessoryBrands=new ArrayList<>();
    BrandListAdapter mobileAdapter;
    BrandListAdapter accessoryAdapter;
    /**
     * 1 means mobiles and 2 means accessories. The tab clicks, category selection and apply all
     * set it. addSelectedModel stamps it onto new selections, and it is passed to the preview.
     */
    int modelType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes from activity_create_price_list_new. Every click handler below and the
        // tab recyclers are reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_price_list_new);

        selectedModels = new ArrayList<>();
        phoneBrands = new ArrayList<>();
        categories = new ArrayList<>();
        // The selection lists are created first. On success, the condition load also creates
        // brandModels and opens the model popup.
        loadPostConditions();

        // Reopens the model popup. Clearing finishOnBack makes back only close that popup instead
        // of the whole screen.
        binding.subtitleText.setOnClickListener(v -> {
            finishOnBack = false;
            searchModelsPopup(v);
        });

        // Checks run in this order: the title, then the condition, then each model's fields. Only
        // the first failing check shows its error. If both tabs are empty after the merge, nothing
        // happens.
        binding.contentSection.setOnClickListener(view -> {
            // validate input fields
            String title = binding.inputField.getText().toString();
            if (title != null && !title.equalsIgnoreCase("")) {
                if (conditionName == null || conditionName.equalsIgnoreCase("")) {
                    binding.errorText.setVisibility(View.VISIBLE);
                } else {
                    // Both tabs are merged into brandModels because buildPostRequest reads only
                    // that list. Mobile brands come first, then accessory brands.
                    brandModels.clear();
                    brandModels.addAll(mobileBrands);
                    brandModels.addAll(accessoryBrands);
                    if (brandModels != null && brandModels.size() > 0) {
                        boolean hasInputErrors = false;
                        for (int i = 0; i < brandModels.size(); i++) {
                            for (int j = 0; j < brandModels.get(i).getModelList().size(); j++) {
                                // A model fails if its quantity is 0, its price is 0, or its
                                // description is null or empty. For example, qty 2, price 0 and
                                // desc "new" shows headerLayout and does not open the preview.
                                if (((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getQty() == 0 || ((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getPrice() == 0 || ((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getDesc() == null || ((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getDesc().equalsIgnoreCase("")) {
                                    hasInputErrors = true;
                                }
                            }
                        }
                        if (!hasInputErrors) {
                            // headerLayout is the error banner. It is hidden once every model
                            // passes.
                            binding.headerLayout.setVisibility(View.GONE);
                            Intent intent = new Intent(CreatePriceListNewActivity.this, PreviewPriceListActivity.class);
                            intent.putExtra("postRequest", buildPostRequest());
                            // The preview also gets the tab that was active at submit time.
                            intent.putExtra("modelType", modelType);
                            startActivity(intent);
                        } else {
                            binding.headerLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                binding.inputField.requestFocus();
                binding.inputField.setError("Please enter Title");
            }
        });
        // Mobiles tab: moves the bg_series highlight to separator and shows categoryRecycler, the
        // list built from mobileBrands.
        binding.label.setOnClickListener(v -> {
            binding.separator.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_series));
            binding.divider.setBackgroundResource(0);
            modelType = 1;
            binding.categoryRecycler.setVisibility(View.VISIBLE);
            binding.accessoryRecycler.setVisibility(View.GONE);
        });
        binding.iconImage.setOnClickListener(v -> onBackPressed());
        // Accessories tab: mirrors the mobiles tab, highlighting divider and showing
        // accessoryRecycler.
        binding.titleText.setOnClickListener(v -> {
            binding.separator.setBackgroundResource(0);
            binding.divider.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_series));
            modelType = 2;
            binding.categoryRecycler.setVisibility(View.GONE);
            binding.accessoryRecycler.setVisibility(View.VISIBLE);
        });
    }


    /**
     * Fetches the post conditions. On success it renders them and then opens the model popup. When
     * offline nothing is requested and no message is shown.
     */
    private void loadPostConditions() {
        // check if network is connected and call api to get post condition list
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).getPostConditions(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, ""))
                    .enqueue(new BaseRetrofitCallback<List<PostCondition>>(this) {
                        @Override
                        public void handleResponse(Response<List<PostCondition>> response, boolean success, String message) {
                            List<PostCondition> conditions = response.body();
                            if (success) {
                                dismissProgressDialog();
                                // Every condition starts unselected, so the user must pick one;
                                // the pick arrives through setPostCondition.
                                if (conditions != null && conditions.size() > 0) {
                                    for (int i = 0; i < conditions.size(); i++) {
                                        conditions.get(i).setSelected(false);
                                    }

                                    showPostConditions(conditions);

                                    // brandModels is freshly created here, so the size check
                                    // always passes and the popup opens after every successful
                                    // load, anchored on actionContainer.
                                    brandModels = new ArrayList<>();
                                    if (brandModels != null && brandModels.size() == 0) {
                                        searchModelsPopup(binding.actionContainer);
                                    }

                                } else {
                                    // Reached when the body is null or empty.
                                    DialogHelper.showToast(CreatePriceListNewActivity.this, " Post Conditions are there");
                                }
                            } else {
                                // On an unsuccessful response only the dialog is dismissed; no
                                // message is shown.
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            DialogHelper.showToast(CreatePriceListNewActivity.this, message);
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Stores the chosen condition that submit validation and buildPostRequest read. It also hides
     * the error that submit shows when no condition was chosen.
     */
    public void setPostCondition(Long id, String conditionName) {
        this.conditionId = id;
        this.conditionName = conditionName;
        binding.errorText.setVisibility(View.GONE);
    }

    /**
     * Conditions are shown in a horizontal row, unlike the vertical lists used elsewhere.
     */
    private void showPostConditions(List<PostCondition> conditions) {
        postConditionAdapter = new PostConditionAdapter(this, conditions);

        binding.conditionRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.conditionRecycler.setAdapter(postConditionAdapter);
        postConditionAdapter.notifyDataSetChanged();
    }


    /**
     * Inflates a new popup on every call and reassigns modelsList, applyButton, modelSearch and
     * goBackLayout. Later callbacks always work on the most recently opened popup. The popup has a
     * category list, a result list shared by subcategories, brands and search results, a search
     * box, and buttons to clear, apply, go back to subcategories and close.
     */
    public void searchModelsPopup(View view) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.add_models_price_list, null);
        modelsList = popupView.findViewById(R.id.models_list);
        TextView mobiles = popupView.findViewById(R.id.search_mobile);
        TextView accessories = popupView.findViewById(R.id.search_accessories);
        LinearLayout clearAll = popupView.findViewById(R.id.clear_data);
        applyButton = popupView.findViewById(R.id.apply_btn);
        modelSearch = popupView.findViewById(R.id.model_search);
        LinearLayout backArrow = popupView.findViewById(R.id.back_search);
        RecyclerView rv = popupView.findViewById(R.id.category_rv);
        goBackLayout = popupView.findViewById(R.id.go_back_layout);

        // The popup fills the parent in both directions.
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (int) (displayMetrics.heightPixels / 0.75);
        int width = (int) (displayMetrics.widthPixels / 0.50);
        // Showing is posted to the anchor's message queue, so it runs after the current work and
        // once the anchor is attached, rather than directly from the caller.
        view.post(() -> {
            showPopupAt(view, height, width);
        });
        popupWindow.update();
        modelSearch.setFocusable(true);
        hideKeyboard();

        // Empties both lists but does not refresh any adapter or the apply button color.
        clearAll.setOnClickListener(v -> {
            brandModels.clear();
            selectedModels.clear();
        });

        // Does nothing while no model is selected. Otherwise it closes the popup and rebuilds both
        // tabs from selectedModels, keeping the current modelType's tab visible.
        applyButton.setOnClickListener(v -> {
            if (selectedModels != null && selectedModels.size() > 0) {
                popupWindow.dismiss();
                hideKeyboard();
                brandModels.clear();
                onLastItemReached(modelType);
            }
        });

        modelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With two or more characters the text is sent to the search API; "sa" searches.
                // With zero or one character the brand list in brandModels is shown again, so "s"
                // shows brands.
                if (s.toString().length() > 0) {
                    if (s.toString().length() > 1) {
                        searchModels(s.toString(), modelsList);
                    } else {
                        showBrandList(brandModels, modelsList,"all");
                    }
                } else {
                    showBrandList(brandModels, modelsList, "all");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Goes from a brand list back to the subcategories of the current category. It reuses
        // onCategorySelected, which hides this button again.
        goBackLayout.setOnClickListener(v -> {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getCategoryId() == categoryId) {
                    onCategorySelected(categoryId, categories.get(i).getSubCategories(), categories.get(i).getName());
                }
            }
        });

        backArrow.setOnClickListener(v -> onBackPressed());
        // Categories load into the popup's category list. Showing them selects the first category.
        loadCategories(rv);
    }

    private void showPopupAt(View view, int height, int width) {
        popupWindow.showAtLocation(view, Gravity.CENTER, height, width);
    }

    /**
     * Sets the visible tab and modelType from type, then rebuilds both tabs. For example, if the
     * selection holds A (type 1, brand X), B (type 2, brand X) and C (type 1, brand Y),
     * mobileBrands becomes X[A], Y[C] and accessoryBrands becomes X[B].
     */
    private void onLastItemReached(int type) {
        if (selectedModels != null && selectedModels.size() > 0) {
            if(type == 1){
                binding.separator.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_series));
                binding.divider.setBackgroundResource(0);
                modelType = 1;
                binding.categoryRecycler.setVisibility(View.VISIBLE);
                binding.accessoryRecycler.setVisibility(View.GONE);
            }else if(type == 2){
                binding.separator.setBackgroundResource(0);
                binding.divider.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_series));
                modelType = 2;
                binding.categoryRecycler.setVisibility(View.GONE);
                binding.accessoryRecycler.setVisibility(View.VISIBLE);
            }
            mobileBrands.clear();
            groupModelsByBrand(mobileBrands, selectedModels,1);
            // A new adapter is created on every apply. removeSelectedModel later notifies this
            // adapter after editing the same list.
            mobileAdapter = new BrandListAdapter<>(this, mobileBrands,"priceList");
            binding.actionText.setBackgroundColor(ContextCompat.getColor(this, R.color.btn_verifyMob_Background));
            setVerticalLayout(binding.categoryRecycler);
            binding.categoryRecycler.setAdapter(mobileAdapter);
            binding.categoryRecycler.setNestedScrollingEnabled(false);
            mobileAdapter.notifyDataSetChanged();


            accessoryBrands.clear();
            groupModelsByBrand(accessoryBrands, selectedModels,2);
            accessoryAdapter = new BrandListAdapter<>(this, accessoryBrands,"priceList");
            binding.actionText.setBackgroundColor(ContextCompat.getColor(this, R.color.btn_verifyMob_Background));
            setVerticalLayout(binding.accessoryRecycler);
            binding.accessoryRecycler.setAdapter(accessoryAdapter);
            binding.accessoryRecycler.setNestedScrollingEnabled(false);
            accessoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * If the popup is open, back closes it and hides the keyboard, and closes the screen only
     * while finishOnBack is true. With no popup showing, back closes the screen. Any exception
     * also ends in finish.
     */
    @Override
    public void onBackPressed() {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                KeyboardUtils.hide(this, modelSearch);
                if (finishOnBack) {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Shows a category's subcategories in the popup's shared result list, all of them reset to
     * unselected. The category name is passed to the adapter.
     */
    public void showSubCategories(List<SubCategoryModel> subCategoryModels, String categoryName) {
        for (int i = 0; i < subCategoryModels.size(); i++) {
            subCategoryModels.get(i).setSelected(false);
        }
        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(this, subCategoryModels, categoryName);

        setVerticalLayout(modelsList);
        modelsList.setAdapter(subCategoryAdapter);
        subCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Requests brands using the selected category field and the categoryId argument, which shadows
     * that field. On success, brandModels is replaced with one entry per brand, holding only its
     * name and id, shown with the "all" filter. The go-back button is shown so the user can return
     * to the subcategories.
     */
    public void loadBrands(long categoryId) {
        // check if network is connected and call api to get the brand list
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this).getBrands(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, ""), this.categoryId, categoryId)
                    .enqueue(new BaseRetrofitCallback<List<PhoneBrand>>(this) {
                        @Override
                        public void handleResponse(Response<List<PhoneBrand>> response, boolean success, String message) {
                            phoneBrands = (ArrayList<PhoneBrand>) response.body();
                            if (success) {
                                goBackLayout.setVisibility(View.VISIBLE);
                                brandModels = new ArrayList<>();
                                for (int i = 0; i < response.body().size(); i++) {
                                    BrandWiseModels brandWiseModels = new BrandWiseModels();
                                    brandWiseModels.setBrandName(response.body().get(i).getName());
                                    brandWiseModels.setBrandId(response.body().get(i).getId());
                                    brandModels.add(brandWiseModels);
                                }
                                showBrandList(brandModels, modelsList,"all");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            DialogHelper.showToast(CreatePriceListNewActivity.this, "No Models available");
                        }
                    });
        }
    }

    /**
     * Loads categories into the given list using ProgressDialogHelper rather than the activity's
     * own progress dialog. The dialog is dismissed on every path.
     */
    private void loadCategories(RecyclerView categoryList) {
        // check if network is connected and call api to get the category list
        if (NetworkUtils.isConnected(this)) {
            ProgressDialogHelper.show(this);
            ApiClient.getArtifactApi(this).getCategories(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, ""), true)
                    .enqueue(new BaseRetrofitCallback<List<CategoryModel>>(this) {
                        @Override
                        public void handleResponse(Response<List<CategoryModel>> response, boolean success, String message) {
                            ProgressDialogHelper.dismiss(CreatePriceListNewActivity.this);
                            // categories is replaced even on failure. The go-back handler
                            // searches this list.
                            categories = response.body();
                            if (success) {
                                showCategories(categories, categoryList);
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            DialogHelper.showToast(CreatePriceListNewActivity.this, "No Models available");
                            ProgressDialogHelper.dismiss(CreatePriceListNewActivity.this);
                        }
                    });
        }
    }

    /**
     * Marks only index 0 as selected and attaches a new adapter. It then calls selectCategory(0)
     * on the adapter after attaching it.
     */
    private void showCategories(List<CategoryModel> categories, RecyclerView categoryList) {
        for (int i = 0; i < categories.size(); i++) {
            if (i == 0) {
                categories.get(i).setSelected(true);
            } else {
                categories.get(i).setSelected(false);
            }
        }
        categoryAdapter = new CategoryAdapter(this, categories);

        setVerticalLayout(categoryList);
        categoryList.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        categoryAdapter.selectCategory(0);
    }

    /**
     * Stores the chosen category, hides the go-back button and shows its subcategories. modelType
     * becomes 1 only for the name "MOBILES" in any letter case, e.g. "Mobiles" → 1, "Chargers" →
     * 2.
     */
    public void onCategorySelected(long categoryId, List<SubCategoryModel> subcategories, String categoryName) {
        this.categoryId = categoryId;
        goBackLayout.setVisibility(View.GONE);
        if(categoryName.equalsIgnoreCase("MOBILES")){
            modelType = 1;
        }else{
            modelType =2;
        }
        showSubCategories(subcategories, categoryName);
    }

    /**
     * Searches models by the typed text. Results are grouped per brand with no type filter and
     * shown with the "search" filter.
     */
    private void searchModels(String trim, RecyclerView models) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this).searchModels(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, ""), trim)
                    .enqueue(new BaseRetrofitCallback<List<ModelSearchResponse>>(this) {
                        @Override
                        public void handleResponse(Response<List<ModelSearchResponse>> response, boolean success, String message) {
                            if (success) {
                                // show only the results of the latest query
                                searchResults.clear();
                                groupModelsByBrand(searchResults, response.body(),0);
                                showBrandList(searchResults, models,"search");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            DialogHelper.showToast(CreatePriceListNewActivity.this, "No Models available");
                        }
                    });
        }
    }

    /**
     * Appends models from response to list, grouped by the id of each model's getPhoneModel(),
     * which holds its brand. A type of 1 or 2 keeps only models of that type; any other value
     * keeps all of them. A new brand entry is created only when hasBrandOf finds none, so each
     * brand id appears once if list had no duplicates. The same list is returned.
     */
    private List<BrandWiseModels> groupModelsByBrand(List<BrandWiseModels> list, List<ModelSearchResponse> response, int type) {
        for (int i = 0; i < response.size(); i++) {
            if (hasBrandOf(list, response.get(i))) {
                if(type ==1){
                    if(response.get(i).getType() == 1){
                        addModelToBrand(list, response.get(i));
                    }
                }else if(type ==2){
                    if(response.get(i).getType() == 2){
                        addModelToBrand(list, response.get(i));
                    }
                }else{
                    addModelToBrand(list, response.get(i));
                }

            } else {
                if(type ==1){
                    if(response.get(i).getType() == 1){
                        BrandWiseModels brandWiseModels = new BrandWiseModels();
                        brandWiseModels.setBrandId(response.get(i).getPhoneModel().getId());
                        brandWiseModels.setBrandName(response.get(i).getPhoneModel().getName());
                        ArrayList<ModelSearchResponse> modellist = new ArrayList<>();
                        modellist.add(response.get(i));
                        brandWiseModels.setModelList(modellist);
                        list.add(brandWiseModels);
                    }
                }else if(type ==2){
                    if(response.get(i).getType() == 2){
                        BrandWiseModels brandWiseModels = new BrandWiseModels();
                        brandWiseModels.setBrandId(response.get(i).getPhoneModel().getId());
                        brandWiseModels.setBrandName(response.get(i).getPhoneModel().getName());
                        ArrayList<ModelSearchResponse> modellist = new ArrayList<>();
                        modellist.add(response.get(i));
                        brandWiseModels.setModelList(modellist);
                        list.add(brandWiseModels);
                    }
                }else{

                    BrandWiseModels brandWiseModels = new BrandWiseModels();
                    brandWiseModels.setBrandId(response.get(i).getPhoneModel().getId());
                    brandWiseModels.setBrandName(response.get(i).getPhoneModel().getName());
                    ArrayList<ModelSearchResponse> modellist = new ArrayList<>();
                    modellist.add(response.get(i));
                    brandWiseModels.setModelList(modellist);
                    list.add(brandWiseModels);
                }
            }
        }
        return list;
    }

    /**
     * Adds the model to every entry whose brand id matches. groupModelsByBrand calls it only after
     * hasBrandOf has found such an entry.
     */
    private void addModelToBrand(List<BrandWiseModels> list, ModelSearchResponse modelSearchResponse) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBrandId() == modelSearchResponse.getPhoneModel().getId()) {
                list.get(i).getModelList().add(modelSearchResponse);
            }
        }

    }

    /**
     * Every brand row is reset to unselected before a new BrandAdapter is attached. The filter
     * string, "all" or "search", is handed to that adapter.
     */
    private void showBrandList(List<BrandWiseModels> list, RecyclerView models, String filter) {

        for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
        }

        BrandAdapter brandAdapter = new BrandAdapter(this, list,filter);

        setVerticalLayout(models);
        models.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * Acts as a toggle. A model whose id is already selected is removed; otherwise it is stamped
     * with the current modelType and added. Tapping the same model twice leaves it unselected. The
     * apply button then takes the active color while at least one model is selected, and the
     * unselected color otherwise.
     */
    public void addSelectedModel(ModelSearchResponse model) {
        binding.headerLayout.setVisibility(View.GONE);
        if (!removeModelIfPresent(selectedModels, model)) {
            if(modelType == 1){
                model.setType(1);
            }else if(modelType == 2){
                model.setType(2);
            }
            selectedModels.add(model);
        }
        if (selectedModels != null && selectedModels.size() > 0) {
            applyButton.setBackgroundColor(ContextCompat.getColor(this, R.color.btn_verifyMob_Background));
        } else {
            applyButton.setBackgroundColor(ContextCompat.getColor(this, R.color.unselected_btn));
        }
    }

    /**
     * A null list is treated as empty, so the result is false.
     */
    private boolean hasBrandOf(List<BrandWiseModels> list, ModelSearchResponse response) {
        if(list == null){
            list = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBrandId() == response.getPhoneModel().getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first entry with the same id. Returns whether anything was removed, which
     * is how addSelectedModel tells add from remove.
     */
    private boolean removeModelIfPresent(List<ModelSearchResponse> selectedModels, ModelSearchResponse model) {
        for (int i = 0; i < selectedModels.size(); i++) {
            if (selectedModels.get(i).getId()==(model.getId())) {
                selectedModels.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Only the tab matching modelType is searched, so modelType must match the tab the model is
     * shown in. The adapter notified is the one that onLastItemReached created.
     */
    public void removeSelectedModel(ModelSearchResponse model) {
        // The model is removed from selectedModels and from the list of the current tab.
        removeModelIfPresent(selectedModels, model);
        if (modelType == 1) {
            for(int i=0;i<mobileBrands.size();i++){
                for(int j=0;j<mobileBrands.get(i).getModelList().size();j++){
                    if(((ModelSearchResponse) mobileBrands.get(i).getModelList().get(j)).getId()==model.getId()){
                        mobileBrands.get(i).getModelList().remove(j);
                    }
                }
                // The first brand left with no models is removed, and the scan stops there.
                if(mobileBrands.get(i).getModelList().size()==0){
                    mobileBrands.remove(i);
                    break;
                }
            }
            mobileAdapter.notifyDataSetChanged();
        }else if(modelType == 2){
            for(int i=0;i<accessoryBrands.size();i++){
                for(int j=0;j<accessoryBrands.get(i).getModelList().size();j++){
                    if(((ModelSearchResponse) accessoryBrands.get(i).getModelList().get(j)).getId()==model.getId()){
                        accessoryBrands.get(i).getModelList().remove(j);
                    }
                }
                if(accessoryBrands.get(i).getModelList().size()==0){
                    accessoryBrands.remove(i);
                    break;
                }
            }
            accessoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new request each time, stores it in postRequest and returns it. The request has the
     * title, the chosen condition, and one price entry per model in brandModels, in list order.
     * For example, brands with 3 and 1 models give 4 entries. The public flag, limited stock,
     * limited time and price-change flags are all false, and the like count is 0.
     */
    private CreatePostRequest buildPostRequest() {
        postRequest = new CreatePostRequest();
        if (binding.inputField.getText().toString() != null) {
            String title = binding.inputField.getText().toString();
            postRequest.setTitle(title);
            postRequest.setPublicPost(false);

            PostCondition condition = new PostCondition();
            condition.setId(conditionId);
            condition.setName(conditionName);

            postRequest.setPostCondition(condition);

            List<PriceList> priceLists = new ArrayList<>();

            for (int i = 0; i < brandModels.size(); i++) {
                for (int j = 0; j < brandModels.get(i).getModelList().size(); j++) {
                    PriceList priceList = new PriceList();
                    if (((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getDesc() != null) {
                        priceList.setDescription(((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getDesc());
                    }
                    priceList.setType(((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getType());

                    PhoneModel phoneModel = new PhoneModel();
                    // The PhoneModel gets the model's brand, name and id. When the model's
                    // getPhoneModel() is null, the brand is left unset.
                    if (brandModels.get(i).getModelList().get(j) != null) {
                        if (((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getPhoneModel() != null) {
                            PhoneBrand phoneBran = ((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getPhoneModel();
                            phoneModel.setPhoneBrand(phoneBran);
                        }

                        if (((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getName() != null) {
                            phoneModel.setName(((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getName());
                        }

                        phoneModel.setId(((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getId());
                    }

                    priceList.setPhoneModel(phoneModel);

                    priceList.setPrice(((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getPrice());
                    priceList.setQuantity(((ModelSearchResponse) brandModels.get(i).getModelList().get(j)).getQty());

                    priceList.setLimitedStock(false);
                    priceList.setLimitedTime(false);
                    priceList.setPriceDecreased(false);
                    priceList.setPriceIncreased(false);

                    priceLists.add(priceList);
                }
            }

            postRequest.setPriceLists(priceLists);
            postRequest.setLikeCount(0);

        } else {
            binding.inputField.setError("Please enter title");
            binding.inputField.requestFocus();
        }
        return postRequest;
    }

    /**
     * Fetches the models of one brand and shows them in the modelsRv of the binding passed in,
     * which shadows the activity's binding field. Each model's selection is copied from
     * selectedModels. Each model also gets a PhoneBrand built from this brand's name and id, which
     * is the key groupModelsByBrand later groups by.
     */
    public void loadBrandModels(BrandWiseModels model, BrandModelsBindingBase binding) {
        // check if network is connected and call api to get the models of the brand
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this).getModels(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, ""), model.getBrandId())
                    .enqueue(new BaseRetrofitCallback<List<ModelSearchResponse>>(this) {
                        @Override
                        public void handleResponse(Response<List<ModelSearchResponse>> response, boolean success, String message) {
                            List<ModelSearchResponse> models = response.body();
                            if (success) {
                                for (int i = 0; i < models.size(); i++) {
                                    syncSelection(models.get(i));

                                    PhoneBrand phoneModel = new PhoneBrand();
                                    phoneModel.setName(model.getBrandName());
                                    phoneModel.setId(model.getBrandId());

                                    models.get(i).setPhoneModel(phoneModel);
                                }

                                showModelList(models, binding);

                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            Logger.log(message);
                            DialogHelper.showToast(CreatePriceListNewActivity.this, "No Models available");
                        }
                    });
        }
    }

    /**
     * Copies isSelected from the selected entry with the same id. Models not in selectedModels
     * keep the flag the server sent.
     */
    private void syncSelection(ModelSearchResponse response) {
        for (int i = 0; i < selectedModels.size(); i++) {
            if (response.getId() == selectedModels.get(i).getId()) {
                if (selectedModels.get(i).isSelected()) {
                    response.setSelected(true);
                } else {
                    response.setSelected(false);
                }

            }
        }
    }

    /**
     * Fills one brand row's own model list with a new ModelSearchAdapter, separate from the
     * popup's shared result list.
     */
    public void showModelList(List<ModelSearchResponse> models, BrandModelsBindingBase binding) {
        ModelSearchAdapter modelSearchAdapter = new ModelSearchAdapter(this, models);

        setVerticalLayout(binding.modelsRv);
        binding.modelsRv.setAdapter(modelSearchAdapter);
        modelSearchAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Gives the recycler a new vertical LinearLayoutManager, replacing any previous one. Each list
     * is set up this way before its adapter is attached.
     */
    private void setVerticalLayout(RecyclerView recyclerView) {
        LinearLayoutManager LayoutManager = new LinearLayoutManager(this);
        LayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(LayoutManager);
    }

}
