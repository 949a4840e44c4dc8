/*
 * Shows categories as an expandable list in which every group has the same five fixed child rows.
 * Categories come from the "categoriesParcel" argument when it is non-empty; otherwise they are
 * fetched from the API with the stored login token. Either path ends in populateList. populateList
 * builds the adapter and expands the first group. For each category with no filters cached in
 * AppPreferences, it starts an asynchronous filters request whose reply stores them. An "Invalid
 * Token" reply leads to logout through the base class.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.CategoryExpandableAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.PriceListBindingBase;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ChildCategoryListModel;
import org.app.mydukan.models.FiltersModel;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.models.response.FiltersResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryListFragment extends BaseFragment {
    CategoryExpandableAdapter adapter;
    public PriceListBindingBase binding;
    private View rootView;
    /**
     * Brands passed in "brandsParcel"; null when that argument is absent.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Set from the arguments or replaced by the server response; populateList builds the adapter
     * groups from it.
     */
    private ArrayList<CategoryListModel> categories;
    /**
     * Child rows shared by every group; populateList clears and refills it.
     */
    List<ChildCategoryListModel> childCategories = new ArrayList<ChildCategoryListModel>();
    /**
     * Read in onActivityCreated with an empty-string default, so it is non-null once that has run.
     */
    String loginToken = null;

    /**
     * Collects filter models from every filters reply in this fragment; nothing shown clears it,
     * so each reply appends.
     */
    private ArrayList<FiltersModel> filters = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because populateList, which may run from a network
        // callback, uses binding.priceList.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_list, container, false);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        try {

            super.onActivityCreated(savedInstanceState);

            // Read before choosing a path, because loadCategories sends it with the request.
            loginToken = AppPreferences.getString2(getActivity(),"loginToken","");

            // If the fragment has no arguments, this throws; the Throwable catch prints it, and
            // nothing is loaded.
            brands = getArguments().getParcelableArrayList("brandsParcel");
            categories = getArguments().getParcelableArrayList("categoriesParcel");


            // An empty list is treated like a missing one, so categories are fetched from the
            // server.
            if (categories != null && categories.size() > 0) {
                populateList();
            }else {
                loadCategories();
            }

        } catch (Throwable ex) {
            ex.printStackTrace();

        }

    }

    private void loadCategories() {

        // With no network nothing happens: no loader, no message, and the list stays empty.
        if (org.app.mydukan.utils.NetworkUtils.isNetworkAvailable(getActivity())) {

            showLoader();

            // Only categories with status "active" are requested.
            String status = "active";

            // Create API Call

            Call<CategoriesResponse> call = ApiClient.getArtifactApi(getContext()).getCategories(loginToken, status);

            call.enqueue(new BaseRetrofitCallback<CategoriesResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<CategoriesResponse> response, boolean isSuccess,
                                           String errorMessage) {
                    try {

                        CategoriesResponse res = response.body();

                        if (isSuccess) {

                            if (res != null) {

                                // Replaces the field so that populateList builds the list from the
                                // server data.
                                categories = res.getCategories();

                                populateList();

                                hideLoader();

                            } else {
                                hideLoader();
                                DialogHelper.showToast(getActivity(),
                                        "Failed to download the Industries ic_price_list.");
                            }

                        } else {

                            hideLoader();

                            // Shows the server message, or null text when the body is null.
                            DialogHelper.showToast(getActivity(), (null != res ? res.getMessage() : null));

                            if(res.getMessage().equalsIgnoreCase("Invalid Token")){

                                logout();
                            }

                        }

                    } catch (Throwable ex) {
                        ex.printStackTrace();

                    }
                }

                @Override
                public void handleError(boolean firstTime, String errorMessage) {

                    // A transport failure only hides the loader; the list is left as it was.
                    hideLoader();

                }
            });
        }

    }

    /**
     * Each call replaces the five child rows, so calling this twice shows them once in the
     * adapter.
     */
    public void populateList(){

        // Populate Child Category
        childCategories.clear();
        // The same five labels appear under every category group, and this order sets their child
        // positions 0 to 4.
        childCategories.add(new ChildCategoryListModel("Brands"));
        childCategories.add(new ChildCategoryListModel("Price List"));
        childCategories.add(new ChildCategoryListModel("Price Drops"));
        childCategories.add(new ChildCategoryListModel("Schemes"));
        childCategories.add(new ChildCategoryListModel("Service Centres"));


        adapter = new CategoryExpandableAdapter(getActivity(), categories, childCategories);

        // setting list adapter
        binding.priceList.setAdapter(adapter);

        // Referesh
        adapter.notifyDataSetChanged();

        if (adapter != null) {
            // Expands the first category so that its five rows show without a tap; this is skipped
            // when the adapter reports it is empty.
            if (!adapter.isEmpty()) {
                if(binding.priceList != null)
                    binding.priceList.expandGroup(0);
            }
        }



        try {

            if (null != categories) {
                for (CategoryListModel item : categories) {

                    // Categories without an id are skipped, because the id is the cache key for
                    // their filters.
                    if(!StringUtils.isNullOrEmpty(item.getCategoryId())){

                        Logger.log(item.getCategoryId());

                        ArrayList<FiltersModel> result = new ArrayList<FiltersModel>();

                        // A null result means nothing is stored for this id, so a request is made.
                        // A stored but empty list counts as cached and is not requested again.
                        result = AppPreferences.getFilters(getActivity(),item.getCategoryId());

                        if (result == null){
                            result = new ArrayList<FiltersModel>();

                            // The request is asynchronous, so the list returned here is usually
                            // still empty; the reply saves the filters under this category id.
                            result = loadFilters(item.getCategoryId());
                            // This save only happens if the reply had already filled the list by
                            // the time of this check.
                            if(result != null && result.size()>0)  {
                                AppPreferences.saveFilters(getActivity(),result,item.getCategoryId());
                                Logger.log("Save Filter DATA:" + item.getCategoryId());
                            }
                        }else{
                            Logger.log("Filter DATA is in Memory:" + item.getCategoryId());
                        }


                    }
                }
            }

        }
        catch (Exception ex){
            ex.printStackTrace();
            Logger.log(ex.getMessage());
        }

        // Listview Child click listener
        binding.priceList.setOnChildClickListener(new OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View view,
                                        int groupPosition, int childPosition, long id) {
                // Returning false tells ExpandableListView the child click was not consumed here.
                return false;
            }
        });

        // Listview Group click listener
        binding.priceList.setOnGroupClickListener(new OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView listView, View v,
                                        int groupPosition, long id) {
                // Returning false keeps the default expand and collapse behaviour when a group is
                // tapped.
                return false;
            }
        });

        // Listview Group expanded listener
        binding.priceList.setOnGroupExpandListener(new OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collasped listener
        binding.priceList.setOnGroupCollapseListener(new OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

    }

    /**
     * Returns a list for this category at once; the callback later adds the first filter group's
     * models to that list and saves them under the category id.
     */
    private ArrayList<FiltersModel> loadFilters(final String categoryId) {
        // Handed back to the caller at once and filled later by the callback, which Retrofit runs
        // on the main thread on Android.
        final ArrayList<FiltersModel> loaded = new ArrayList<FiltersModel>();
        try {

            // With no network, the empty list is returned and no request is sent.
            if(NetworkUtils.isNetworkAvailable(getActivity())){

                // Create API Call
                Call<FiltersResponse> call = ApiClient.getArtifactApi(getActivity()).getFilters(AppPreferences.getString2(getActivity(),"loginToken",""),
                        categoryId,
                        true);
                call.enqueue(new BaseRetrofitCallback<FiltersResponse>(getActivity()) {
                    @Override
                    public void handleResponse(Response<FiltersResponse> response, boolean isSuccess, String errorMessage) {
                        try {

                            FiltersResponse res = response.body();

                            if (isSuccess) {

                                if (res != null) {

                                    if(res.getFilters() != null && res.getFilters().size()>0){

                                        // Only the first filter group in the response is used; any
                                        // further groups are ignored.
                                        if(res.getFilters().get(0).getFiltersModels() != null) {
                                            loaded.addAll(res.getFilters().get(0).getFiltersModels());
                                            // Also appended to the fragment-wide filters list.
                                            filters.addAll(loaded);
                                            // An empty group is not saved, so the next
                                            // populateList requests this category again.
                                            if (loaded.size() > 0) {
                                                AppPreferences.saveFilters(getActivity(), loaded, categoryId);
                                            }
                                        }

                                    }

                                } else {

                                    // res is null on this path, so the toast text is an empty
                                    // string.
                                    DialogHelper.showToast(getActivity(),(null != res ? res.getMessage() : ""));

                                }
                            } else {

                                if(res.getMessage().equalsIgnoreCase("Invalid Token")){

                                    logout();
                                }


                            }

                        } catch (Throwable ex) {
                            ex.printStackTrace();

                        }
                    }

                    @Override
                    public void handleError(boolean isSuccess, String errorMessage) {
                        try {




                            // Each failed request shows its own toast, so with several uncached
                            // categories several toasts can appear.
                            DialogHelper.showToast(getActivity(),errorMessage);


                            if(!StringUtils.isNullOrEmpty(String.valueOf(errorMessage))
                                    && errorMessage.equalsIgnoreCase("Invalid Token")){

                                logout();
                            }

                        } catch (Throwable ex) {
                            ex.printStackTrace();

                        }

                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();

            // A failure while building or sending the request shows a generic message, and the
            // empty list is still returned.
            DialogHelper.showToast(getActivity(),getString(org.app.mydukan.R.string.something_went_wrong));

        }
        return loaded;
    }




}
