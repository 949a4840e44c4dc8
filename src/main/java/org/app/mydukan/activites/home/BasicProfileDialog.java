/*
 * Collects a basic business profile for the stored user inside a dialog, with different fields for
 * each user type: Retailer, Distributor, Company or Brand, Supplier or Service. When the dialog is
 * built it reads the user and any brand list passed in the arguments. It then fetches the missing
 * categories, brands or roles over Retrofit before configureViewsForUserType picks which fields to
 * show. The fields brands, roles, brandIds and userType are filled by those callbacks and by
 * collectSelectedBrands, and the submit path reads them. Submitting routes on userType to a
 * per-type builder that validates input, builds a request and posts it; only a success with status
 * 200 dismisses the dialog. userType stays empty until configureViewsForUserType has run, so the
 * submit button does nothing before then.
 */
package org.app.mydukan.activites.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ProfileExtension.AddCompanyProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddDistributorSupplierRequest;
import org.app.mydukan.models.ProfileExtension.AddRetailerProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddServiceCenterRequest;
import org.app.mydukan.models.ProfileExtension.BrandId;
import org.app.mydukan.models.ProfileExtension.RolesListModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A DialogFragment that wraps a custom AlertDialog. The fragment keeps a reference to that dialog
 * so the network callbacks can dismiss it directly.
 */
public class BasicProfileDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Created in onCreateDialog. onStart resizes it, onDismiss reads its window, and the success
     * and error callbacks close the form through it.
     */
    private androidx.appcompat.app.AlertDialog dialog;
    /**
     * Set in onAttach before super runs, so it is available before onCreateDialog calls initViews
     * and the network helpers.
     */
    private Context context;
    private Spinner roleSpinner, brandsSpinner;
    TextView roleNameText, hintNameText;
    EditText outletNameEdit;
    private EditText selectedBrandsEdit;
    private LinearLayout multiBrandsLayout, brandsLayout, noDataLayout, roleSpinnerLayout;
    private Button submitButton;
    /**
     * The logged-in user read from AppPreferences in initViews. Every branching decision uses its
     * user type string, tested with contains rather than equals.
     */
    private Users user;
    private View rootView;
    /**
     * Either the "brandsParcel" argument or the list returned by a brands-by-category call. It
     * stays null until one of those supplies it, and the picker, the company brand spinner and
     * submitCompanyProfile all index into it.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Stays empty until configureViewsForUserType copies the user's type here; submitProfile
     * routes on this copy, not on the user object.
     */
    String userType = "";
    private TextView subRoleText, brandsLabelText;
    /**
     * Null until a successful loadRoles response. The role spinner is built from this list in the
     * same order, so a spinner position is also an index into it.
     */
    private List<RolesModel> roles = null;
    /**
     * The id that loadRoles checks before fetching: taken from the user if present, otherwise from
     * the "userId" preference.
     */
    String userIdValue;
    /**
     * Rebuilt on every picker round by collectSelectedBrands. It is sent as the brand list by the
     * service center and distributor/supplier requests, and both refuse to submit while it is
     * empty.
     */
    ArrayList<BrandId> brandIds = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the view is handed to the builder, which attaches it
        // to the dialog's own window.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.AlertStyle);
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_basic_profile, null, false);
        builder.setView(rootView);

        // Runs before create so the views are bound and the first network calls are queued by the
        // time the dialog exists.
        initViews(rootView);


        dialog = builder.create();

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has shown the dialog, so the window and its decor view exist
        // and the visible frame can be measured.
        resizeDialog(dialog);//call this method if you want to change the width of dialog!!!.
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Uses the stored AlertDialog rather than the callback's parameter to reach the window and
        // force the soft keyboard hidden before the fragment finishes dismissing.
        this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        KeyboardUtils.hideKeyboard(getActivity());
        super.onDismiss(dialog);
    }

    /**
     * Sizes the dialog window to 90% of the visible display frame in each direction. For example,
     * a 1080 by 1920 frame gives 972 by 1728, truncated to whole pixels by the int cast.
     */
    private void resizeDialog(androidx.appcompat.app.AlertDialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so only width and height change and the
        // other layout settings are kept.
        lp.copyFrom(dialog.getWindow().getAttributes());
        Rect rect = new Rect();
        View view = dialog.getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        int width = (int) (rect.width() * 0.90f);
        int height = (int) (rect.height() * 0.90f);
        lp.width = width;
        lp.height = height;
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Binds all views and starts the loading chain that ends in configureViewsForUserType. The
     * submit and brand-picker listeners are wired regardless of whether loading succeeds.
     */
    private void initViews(View rootView) {

        user = AppPreferences.getUser(context);

        roleNameText = (TextView) rootView.findViewById(R.id.tv_Rolename);
        outletNameEdit = (EditText) rootView.findViewById(R.id.tv_OutletName);
        brandsLabelText = rootView.findViewById(R.id.txt_select_brands);
        selectedBrandsEdit = (EditText) rootView.findViewById(R.id.tv_selected_brands);
        brandsLayout = rootView.findViewById(R.id.layoutBrands);
        multiBrandsLayout = rootView.findViewById(R.id.multi_brands_layout);
        roleSpinnerLayout = rootView.findViewById(R.id.role_spinner_layout);
        noDataLayout = rootView.findViewById(R.id.layout_Nodata);
        roleSpinner = rootView.findViewById(R.id.spinner2);
        subRoleText = rootView.findViewById(R.id.sub_role);
        brandsSpinner = (Spinner) rootView.findViewById(R.id.spinner_Brands);
        hintNameText = rootView.findViewById(R.id.txt_HintName);


        // A caller may pass the brands in advance under "brandsParcel"; without that argument,
        // brands stays null and is fetched below when the type needs it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            brands = bundle.getParcelableArrayList("brandsParcel");
        }


        // Without a user type id nothing is loaded, configureViewsForUserType never runs, and
        // userType stays empty.
        if (user != null && !StringUtils.isEmpty(user.getUserTypeId())) {

            // With no brands supplied, Company, Distributor and Service types first fetch the
            // mobile category's brands. loadBrandsForType then continues to loadRoles, or straight
            // to configuring the views for Service. Any other type, Supplier included, goes
            // straight to loadRoles.
            if (brands == null) {
                if (user.getUserType().contains("Company") || user.getUserType().contains("Distributor") || user.getUserType().contains("Service")) {
                    loadCategories(false);
                } else
                    loadRoles(user.getUserTypeId());
            } else {
                // With brands already supplied, Service skips the roles call because its branch in
                // configureViewsForUserType hides the role spinner and never reads roles. Every
                // other type still needs its roles first.
                if (user.getUserType().contains("Service")) {
                    configureViewsForUserType();
                } else
                    loadRoles(user.getUserTypeId());
            }
        }

        // Submission is routed by submitProfile, which reads userType and the current view state
        // at click time.
        submitButton = rootView.findViewById(R.id.submit_outlet_name);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitProfile();
            }
        });

        /*multi_brands_layout*/
        multiBrandsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrandPicker();
            }
        });
        // The text field showing the chosen brand names opens the picker too, the same as tapping
        // the surrounding brand row.
        selectedBrandsEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrandPicker();
            }
        });
    }

    /**
     * Reuses the brands already held if there are any. Otherwise loadCategories(true) fetches them
     * and opens the picker from the response callback.
     */
    private void openBrandPicker() {
        if (brands != null && brands.size() > 0) {
            BrandPickerDialog brandPickerDialog = new BrandPickerDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brandsParcel", brands);
            brandPickerDialog.setArguments(bundle);
            brandPickerDialog.show(getChildFragmentManager(), BrandPickerDialog.class.getSimpleName());
        } else loadCategories(true);
    }

    /**
     * Finds the category named "mobile" or "mobiles" (any case) and fetches its brands. The val
     * flag chooses what follows: true opens the brand picker, false stores the brands and
     * continues the setup chain.
     */
    private void loadCategories(boolean val) {
        // Progress is shown before the network check, which is why the offline branch below has to
        // hide it as well.
        ProgressDialogHelper.showProgress(getActivity());
        String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
        if (NetworkUtils.isNetworkAvailable(context)) {
            Call<CategoriesResponse> response = ApiClient.getService(context).getCategories(loginToken, "active");
            response.enqueue(new BaseRetrofitCallback<CategoriesResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<CategoriesResponse> response, boolean success, String message) {
                    ProgressDialogHelper.hideProgress(getActivity());
                    CategoriesResponse categoriesResponse = response.body();
                    // The first matching category ends the loop; if no category matches, no brands
                    // call is made and the setup chain started from initViews goes no further.
                    if (categoriesResponse != null) {
                        ArrayList<CategoryListModel> categories = response.body().getCategories();
                        for (int i = 0; i < categories.size(); i++) {
                            CategoryListModel category = categories.get(i);
                            String catUserType = category.getCategoryName();
                            if ("mobiles".equalsIgnoreCase(catUserType) || "mobile".equalsIgnoreCase(catUserType)) {
                                // true comes from openBrandPicker and false from initViews; each
                                // path breaks after its call, so only one brands request is made.
                                if (val) {
                                    loadBrandsByCategory(category.getCategoryId());
                                    break;
                                } else
                                    loadBrandsForType(category.getCategoryId());
                                break;
                            }
                        }
                    } else {
                        DialogHelper.showToast(context, categoriesResponse != null ? categoriesResponse.getMessage() : "");
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    // A failed category call closes the whole dialog, not just the progress
                    // indicator.
                    ProgressDialogHelper.hideProgress(getActivity());
                    dialog.dismiss();
                }
            });
        } else {
            // Offline, the dialog closes at once; if the AlertDialog reference has not been set
            // yet, the fragment itself is dismissed instead.
            ProgressDialogHelper.hideProgress(getActivity());
            if (dialog != null) dialog.dismiss();
            else dismiss();
        }
    }

    /**
     * Fetches the brands for one category, keeps them in brands and opens the multi-select picker
     * with them. Later picker requests then reuse the stored list instead of fetching again.
     * Offline, nothing happens.
     */
    private void loadBrandsByCategory(String categoryId) {
        String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
        if (NetworkUtils.isNetworkAvailable(context)) {
            Call<BrandsResponse> response = ApiClient.getService(context).getBrandsByCategory(loginToken, categoryId);
            response.enqueue(new BaseRetrofitCallback<BrandsResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<BrandsResponse> response, boolean success, String message) {
                    BrandsResponse brandsResponse = response.body();
                    // A null body leaves any earlier brand list in place; the picker opens only if
                    // the resulting list is non-empty.
                    if (brandsResponse != null) brands = brandsResponse.getBrands();
                    if (brands != null && brands.size() > 0) {
                        BrandPickerDialog brandPickerDialog = new BrandPickerDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("brandsParcel", brands);
                        brandPickerDialog.setArguments(bundle);
                        brandPickerDialog.show(getChildFragmentManager(), BrandPickerDialog.class.getSimpleName());
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                }
            });
        }
    }

    /**
     * Same request as loadBrandsByCategory, but used during setup: after storing the brands it
     * moves on to roles, or to the Service layout, instead of opening a picker.
     */
    private void loadBrandsForType(String categoryId) {
        String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
        if (NetworkUtils.isNetworkAvailable(context)) {
            Call<BrandsResponse> response = ApiClient.getService(context).getBrandsByCategory(loginToken, categoryId);
            response.enqueue(new BaseRetrofitCallback<BrandsResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<BrandsResponse> response, boolean success, String message) {
                    BrandsResponse brandsResponse = response.body();
                    // A null body leaves brands null, and the chain still continues to the next
                    // step.
                    if (brandsResponse != null) brands = brandsResponse.getBrands();
                    // Service users skip loadRoles because their layout has no role spinner.
                    if (!user.getUserType().contains("Service")) {
                        loadRoles(user.getUserTypeId());
                    } else {
                        configureViewsForUserType();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                }
            });
        }
    }


    /**
     * Shows the fields for the stored user type and copies that type into userType. Branches are
     * tried in the order Retailer, Distributor, Company or Brand, Supplier, Service, so a type
     * string containing more than one of these takes the first match. submitProfile tests in the
     * same order, so both pick the same branch.
     */
    private void configureViewsForUserType() {
        // Retailer: only the outlet name and role are asked for; both brand views are hidden.
        if (!StringUtils.isEmpty(user.getUserType()) && user.getUserType().contains("Retailer")) {
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                String userRole = userType + " Details";
                roleNameText.setText(userRole);
                hintNameText.setText("Outlet Name");
                multiBrandsLayout.setVisibility(View.GONE);
                brandsLayout.setVisibility(View.GONE);

                // The sub-role label and role spinner are visible for every type except Service.
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                setupRetailerView();
            }
        } else if (!StringUtils.isEmpty(user.getUserType()) && user.getUserType().contains("Distributor")) {
            // Distributor: firm name plus a multi-brand row labelled "Distributor for"; the
            // single-brand spinner is hidden.
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                String userRole = userType + " Details";
                roleNameText.setText(userRole);
                multiBrandsLayout.setVisibility(View.VISIBLE);
                brandsLayout.setVisibility(View.GONE);
                hintNameText.setText("Firm Name");
                brandsLabelText.setText("Distributor for");

                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                setupDistributorView();
            }
        } else if (!StringUtils.isEmpty(user.getUserType()) && user.getUserType().contains("Company or Brand")) {
            // Company or Brand: the text field asks for a designation, and a single brand is
            // chosen from brandsSpinner instead of the multi-brand picker.
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                String userRole = userType + " Details";
                roleNameText.setText(userRole);

                hintNameText.setText("Designation");

                multiBrandsLayout.setVisibility(View.GONE);
                brandsLayout.setVisibility(View.VISIBLE);

                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                setupCompanyBrands();
            }
        } else if (!StringUtils.isEmpty(user.getUserType()) && user.getUserType().contains("Supplier")) {
            // Supplier: same layout as Distributor apart from the "Supplier for" label; it also
            // fills the role spinner through setupDistributorView.
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                String userRole = userType + " Details";
                roleNameText.setText(userRole);
                multiBrandsLayout.setVisibility(View.VISIBLE);
                brandsLayout.setVisibility(View.GONE);
                hintNameText.setText("Firm Name");
                brandsLabelText.setText("Supplier for");
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                setupDistributorView();
            }
        } else if (!StringUtils.isEmpty(user.getUserType()) && user.getUserType().contains("Service")) {
            // Service: firm name and multi-brand row only; the role views are hidden, so this
            // branch never touches roles.
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                String userRole = userType + " Details";
                roleNameText.setText(userRole);
                multiBrandsLayout.setVisibility(View.VISIBLE);
                brandsLayout.setVisibility(View.GONE);
                hintNameText.setText("Firm Name");
                brandsLabelText.setText("Service Center for");
                subRoleText.setVisibility(View.GONE);
                roleSpinnerLayout.setVisibility(View.GONE);
                setupServiceCenterView();
            }
        } else {
            // Any other type gets the Retailer layout without the outlet-name hint. userType
            // matches none of submitProfile's branches, though, so submitting does nothing.
            noDataLayout.setVisibility(View.VISIBLE);

            if (user != null) {
                userType = user.getUserType();
                String userRole = userType + " Details";
                roleNameText.setText(userRole);

                multiBrandsLayout.setVisibility(View.GONE);
                brandsLayout.setVisibility(View.GONE);
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                setupRetailerView();

            }
        }
    }

    private void setupServiceCenterView() {

    }

    /**
     * Dispatches on the userType copied by configureViewsForUserType; the tests match that
     * method's order. An empty or unmatched type makes the click a no-op.
     */
    private void submitProfile() {
        if (!StringUtils.isEmpty(userType) && userType.contains("Retailer")) {
            submitRetailerProfile();
        } else if (!StringUtils.isEmpty(userType) && userType.contains("Distributor")) {
            submitDistributorSupplier("Distributor");
        } else if (!StringUtils.isEmpty(userType) && userType.contains("Company or Brand")) {
            submitCompanyProfile("Company or Brand");
        } else if (!StringUtils.isEmpty(userType) && userType.contains("Supplier")) {
            submitDistributorSupplier("Supplier");
        } else if (!StringUtils.isEmpty(userType) && userType.contains("Service")) {
            submitServiceCenter("ServiceCenter");
        }
    }

    /**
     * Builds the service center request from the picked brand ids and the firm name, with a fixed
     * type role id of "1" because this layout shows no role spinner. The remaining fields are sent
     * as empty strings.
     */
    private void submitServiceCenter(String compName) {
        try {
            AddServiceCenterRequest request = new AddServiceCenterRequest();
            String.valueOf(roleSpinner.getSelectedItem());
            String firmName = String.valueOf(outletNameEdit.getText());
            // Brands are checked before the firm name, so if both are missing only the "Select
            // brands" toast appears.
            if (brandIds.size() <= 0) {
                DialogHelper.showToast(context, "Select brands");
                return;
            }
            request.setBrandId(brandIds);
            request.setTypeRoleId("1");
            if (StringUtils.isEmpty(firmName)) {
                outletNameEdit.setError("Please add Firm name");
                return;
            }
            request.setFirmName(firmName);
            request.setGstNumber("");
            request.setPhotoServiceCenterImgUrl("");
            request.setBizDesc("");
            request.setBizCardImgUrl("");
            request.setUserId(user.getUserId());
            postServiceCenterProfile(user.getUserId(), request);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    /**
     * Builds the company request from the brand chosen in brandsSpinner, the role chosen in
     * roleSpinner and the text field as the designation. Exceptions, such as an index outside the
     * lists, are caught and logged, and nothing is sent.
     */
    private void submitCompanyProfile(String compName) {
        try {
            AddCompanyProfileRequest request = new AddCompanyProfileRequest();
            String.valueOf(roleSpinner.getSelectedItem());

            if (brands != null && brands.size() > 0) {
                // brandsSpinner's adapter was built from this same brands list in
                // setupCompanyBrands, so the selected position is also the list index.
                String brandId = brands.get(brandsSpinner.getSelectedItemPosition()).getBrandId();
                if (StringUtils.isEmpty(brandId)) request.setBrandId(brandId);
                else request.setBrandId(brandId);
            } else Logger.log("ERROR: Brands List is Not AVAILABLE");

            if (roles != null && roles.size() > 0) {
                // The role spinner lists roles in list order, so position 1 picks the second role.
                // If that role has an empty id, "1" is sent in its place.
                String roleId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();
                if (StringUtils.isEmpty(roleId)) request.setTypeRoleId("1");
                else request.setTypeRoleId(roleId);
            } else Logger.log("ERROR: Role lIst is Not AVAILABLE");

            // No emptiness check is made here, so an empty designation is sent as is.
            request.setDesignation(outletNameEdit.getText().toString());
            // A missing email is sent as an empty string rather than null.
            if (StringUtils.isEmpty(user.getEmail())) request.setEmail("");
            else request.setEmail(user.getEmail());
            request.setBizCardImgUrl("");
            request.setBizDesc("");
            request.setUserId(user.getUserId());
            postCompanyProfile(user.getUserId(), request);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    /**
     * Posts the request with the stored login token. Nothing is sent, and no message is shown,
     * when the request or userId is null, the stored "userId" preference is empty, or the network
     * is unavailable.
     */
    private void postServiceCenterProfile(String userId, AddServiceCenterRequest request) {
        if (request != null && userId != null) {
            if (!AppPreferences.getString(getActivity(), "userId", "").equalsIgnoreCase("")) {
                userId = AppPreferences.getString(getActivity(), "userId", "");
                String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    ProgressDialogHelper.showProgress(getActivity());
                    Call<BaseResponse> response = ApiClient.getService(getActivity()).addServiceCenterProfile(loginToken, request);
                    response.enqueue(new BaseRetrofitCallback<BaseResponse>(getActivity()) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                            BaseResponse baseResponse = response.body();
                            ProgressDialogHelper.hideProgress(getActivity());
                            // A dismiss requires both the callback's success flag and a body
                            // status of 200; any other status shows the server's message, or a
                            // retry hint when the body is null.
                            if (success) {
                                try {
                                    if (baseResponse != null && baseResponse.getStatus() == 200) {
                                        DialogHelper.showToast(getActivity(), "Your profile details updated Successfully.");
                                        dialog.dismiss();
                                    } else
                                        DialogHelper.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "Please Try after some time...!");
                                } catch (Exception e) {
                                    ProgressDialogHelper.hideProgress(getActivity());
                                    e.printStackTrace();
                                    Logger.log(e.getMessage());
                                }
                            } else {
                                DialogHelper.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                            }
                        }

                        // Transport or callback errors only hide the progress and show the
                        // message; the dialog stays open so the user can retry.
                        @Override
                        public void handleError(boolean success, String message) {
                            ProgressDialogHelper.hideProgress(getActivity());
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                            }
                            DialogHelper.showToast(getActivity(), message == null ? "" : message);
                        }
                    });
                }
            }
        }
    }

    /**
     * Same flow as the service center post: the progress indicator is shown only after the network
     * check passes.
     */
    private void postCompanyProfile(String userId, AddCompanyProfileRequest request) {
        if (request != null && userId != null) {
            if (!AppPreferences.getString(getActivity(), "userId", "").equalsIgnoreCase("")) {
                userId = AppPreferences.getString(getActivity(), "userId", "");
                String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    ProgressDialogHelper.showProgress(getActivity());
                    Call<BaseResponse> response = ApiClient.getService(getActivity()).addCompanyProfile(loginToken, request);
                    response.enqueue(new BaseRetrofitCallback<BaseResponse>(getActivity()) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                            BaseResponse baseResponse = response.body();
                            ProgressDialogHelper.hideProgress(getActivity());
                            if (success) {
                                try {
                                    if (baseResponse != null && baseResponse.getStatus() == 200) {
                                        DialogHelper.showToast(getActivity(), "Your profile details updated Successfully.");
                                        dialog.dismiss();
                                    } else
                                        DialogHelper.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "Please Try after some time...!");
                                } catch (Exception e) {
                                    ProgressDialogHelper.hideProgress(getActivity());
                                    e.printStackTrace();
                                    Logger.log(e.getMessage());
                                }
                            } else {
                                ProgressDialogHelper.hideProgress(getActivity());
                                DialogHelper.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            ProgressDialogHelper.hideProgress(getActivity());
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                            }
                            DialogHelper.showToast(getActivity(), message == null ? "" : message);
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the shared distributor/supplier request from the picked brand ids, the chosen role
     * and the firm name. Validation stops at the first missing item: brands first, then firm name.
     */
    private void submitDistributorSupplier(String compName) {
        try {
            AddDistributorSupplierRequest request = new AddDistributorSupplierRequest();
            String.valueOf(roleSpinner.getSelectedItem());
            // brandIds holds only the latest picker round, so this sends exactly the brands
            // currently shown in the text field.
            if (brandIds.size() > 0) request.setBrandId(brandIds);
            else {
                DialogHelper.showToast(context, "Select brands");
                return;
            }
            // A missing role list is only logged; the request is still built and sent without a
            // role id.
            if (roles != null && roles.size() > 0) {
                String roleId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();
                if (StringUtils.isEmpty(roleId)) request.setTypeRoleId("1");
                else request.setTypeRoleId(roleId);
            } else Logger.log("ERROR: Role lIst is Not AVAILABLE");

            // String.valueOf turns a null Editable into the text "null", which passes the
            // emptiness check; a normal empty field gives "" and is rejected.
            String firmName = String.valueOf(outletNameEdit.getText());
            if (StringUtils.isEmpty(firmName)) {
                outletNameEdit.setError("Please add Firm name");
                return;
            }
            request.setFirstName(firmName);
            request.setGstNumber("");
            request.setBizCardImgUrl("");
            request.setBizDesc("");
            request.setUserId(user.getUserId());
            postDistributorProfile(user.getUserId(), request);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    /**
     * Builds the retailer request from the chosen role and the outlet name, sending empty strings
     * for the image, GST and description fields.
     */
    private void submitRetailerProfile() {
        try {
            AddRetailerProfileRequest request = new AddRetailerProfileRequest();
            // Same role lookup as the other types: the spinner position indexes roles, and an
            // empty id falls back to "1".
            if (roles != null && roles.size() > 0) {
                String roleId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();
                if (StringUtils.isEmpty(roleId)) request.setTypeRoleId("1");
                else request.setTypeRoleId(roleId);
            } else Logger.log("ERROR: Role is Not AVAILABLE");

            // An empty outlet name marks the field with an error and stops before anything is
            // posted.
            String outletName = outletNameEdit.getText().toString();
            if (StringUtils.isEmpty(outletName)) {
                outletNameEdit.setError("Please add outlet name");
                return;
            }
            request.setOutletName(outletName);
            request.setGstNumber("");
            request.setBizCardImgUrl("");
            request.setShopPhotoImgUrl("");
            request.setBizDesc("");
            request.setUserId(user.getUserId());
            postRetailerProfile(user.getUserId(), request);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    /**
     * Same flow as the service center post: progress shows only once the network is available.
     */
    private void postRetailerProfile(String userId, AddRetailerProfileRequest request) {
        if (request != null && userId != null) {
            if (!AppPreferences.getString(getActivity(), "userId", "").equalsIgnoreCase("")) {
                userId = AppPreferences.getString(getActivity(), "userId", "");
                String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    ProgressDialogHelper.showProgress(getActivity());
                    Call<BaseResponse> response = ApiClient.getService(getActivity()).addRetailerProfile(loginToken, request);
                    response.enqueue(new BaseRetrofitCallback<BaseResponse>(getActivity()) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                            BaseResponse baseResponse = response.body();
                            ProgressDialogHelper.hideProgress(getActivity());
                            if (success) {
                                try {
                                    if (baseResponse != null && baseResponse.getStatus() == 200) {
                                        DialogHelper.showToast(getActivity(), "Your profile details updated Successfully.");
                                        dialog.dismiss();
                                    } else
                                        DialogHelper.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "Please Try after some time...!");
                                } catch (Exception e) {
                                    ProgressDialogHelper.hideProgress(getActivity());
                                    e.printStackTrace();
                                    Logger.log(e.getMessage());
                                }
                            } else {
                                ProgressDialogHelper.hideProgress(getActivity());
                                DialogHelper.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            ProgressDialogHelper.hideProgress(getActivity());
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                            }
                            DialogHelper.showToast(getActivity(), message == null ? "" : message);
                        }
                    });
                }
            }
        }
    }

    /**
     * Same guard and callback flow as the other profile posts, sent to the distributor/supplier
     * endpoint; the same request type serves both Distributor and Supplier.
     */
    private void postDistributorProfile(String userId, AddDistributorSupplierRequest request) {
        if (request != null && userId != null) {
            if (!AppPreferences.getString(getActivity(), "userId", "").equalsIgnoreCase("")) {
                userId = AppPreferences.getString(getActivity(), "userId", "");
                String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    ProgressDialogHelper.showProgress(getActivity());
                    Call<BaseResponse> response = ApiClient.getService(getActivity()).addDistributorSupplierProfile(loginToken, request);
                    response.enqueue(new BaseRetrofitCallback<BaseResponse>(getActivity()) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                            BaseResponse baseResponse = response.body();
                            ProgressDialogHelper.hideProgress(getActivity());
                            if (success) {
                                try {
                                    if (baseResponse != null && baseResponse.getStatus() == 200) {
                                        DialogHelper.showToast(getActivity(), "Your profile details updated Successfully.");
                                        dialog.dismiss();
                                    } else
                                        DialogHelper.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "Please Try after some time...!");
                                } catch (Exception e) {
                                    ProgressDialogHelper.hideProgress(getActivity());
                                    e.printStackTrace();
                                    Logger.log(e.getMessage());
                                }
                            } else {
                                ProgressDialogHelper.hideProgress(getActivity());
                                DialogHelper.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            ProgressDialogHelper.hideProgress(getActivity());
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                            }
                            DialogHelper.showToast(getActivity(), message == null ? "" : message);
                        }
                    });
                }
            }
        }
    }

    // Loads the roles of the given user type, then sets up the views for the user's type
    private void loadRoles(String roleValue) {
        try {
            // The user's id is preferred; the stored "userId" preference is the fallback. If both
            // are empty, no request is made and the views are never configured.
            if (user != null && !StringUtils.isEmpty(user.getUserId())) userIdValue = user.getUserId();
            else if (!StringUtils.isEmpty(AppPreferences.getString(getActivity(), "userId", "")))
                userIdValue = AppPreferences.getString(getActivity(), "userId", "");
            if (!StringUtils.isEmpty(userIdValue)) {
                String loginToken = AppPreferences.getString(getActivity(), "loginToken", "");
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    // Two indicators are used together, the global progress dialog and the
                    // in-layout page_progress view, and every exit path below hides both.
                    ProgressDialogHelper.showProgress(getActivity());
                    rootView.findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
                    Call<RolesListModel> responseCall = ApiClient.getService(getContext()).getRoles(loginToken, roleValue);
                    responseCall.enqueue(new BaseRetrofitCallback<RolesListModel>(getActivity()) {
                        @Override
                        public void handleResponse(Response<RolesListModel> response, boolean success, String message) {
                            ProgressDialogHelper.hideProgress(getActivity());
                            RolesListModel rolesList = response.body();
                            rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                            if (success) {
                                try {
                                    // Views are configured only after a successful response with a
                                    // non-null role list, so the role spinner is never built from
                                    // a null roles field on this path.
                                    if (rolesList != null && rolesList.getRoles() != null) {
                                        roles = rolesList.getRoles();

                                        configureViewsForUserType();
                                    }
                                } catch (Exception e) {
                                    ProgressDialogHelper.hideProgress(getActivity());
                                    rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                                    e.printStackTrace();
                                    Logger.log(e.getMessage());
                                }
                            } else {
                                ProgressDialogHelper.hideProgress(getActivity());
                                rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                                DialogHelper.showToast(getActivity(), rolesList != null ? rolesList.getMessage() : "");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            ProgressDialogHelper.hideProgress(getActivity());
                            rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                            DialogHelper.showToast(getActivity(), message == null ? "" : message);
                        }
                    });
                }
            }
        } catch (Throwable T) {
            T.printStackTrace();
            Logger.log(T.getMessage());
        }
    }

    /**
     * Brand names of the latest picker round are held here, just like brandIds.
     */
    StringBuffer selectedBrandsBuilder = new StringBuffer();

    /**
     * The brand spinner is filled only when brands exist. The role spinner is filled either way,
     * because Company users reach this point through loadRoles.
     */
    private void setupCompanyBrands() {
        if (brands != null && brands.size() > 0) {
            brandsLayout.setVisibility(View.VISIBLE);
            showBrandSpinner(brands);
        }
        showRoleSpinner(roles, "1");
    }

    private void setupDistributorView() {
        showRoleSpinner(roles, "1");
    }

    private void setupRetailerView() {
        showRoleSpinner(roles, "1");
    }

    /**
     * Fills the role spinner with role names in list order, which keeps spinner positions aligned
     * with roles for the submit methods. Every caller reaches this through
     * configureViewsForUserType after loadRoles has set roles.
     */
    public void showRoleSpinner(List<RolesModel> listdata, String selectedId) {
        // Spinner Drop down elements
        List<String> roleSwipeData = new ArrayList<>();
        for (RolesModel rSwipe : listdata) {
            roleSwipeData.add(rSwipe.getName());
        }
        ArrayAdapter<String> topSwipeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, roleSwipeData);
        topSwipeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(topSwipeAdapter);
        // Opens the drop-down straight away so the user is prompted to pick a role as soon as the
        // list loads.
        roleSpinner.performClick();
    }

    /**
     * Shows brand names in list order, so the selected position can be used directly as an index
     * into brands in submitCompanyProfile.
     */
    private void showBrandSpinner(ArrayList<BrandModel> leadTypes) {
        List<String> leadTypeNames = new ArrayList<>();
        for (BrandModel brand : leadTypes) {
            leadTypeNames.add(brand.getName());
        }
        ArrayAdapter<String> leadTypeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, leadTypeNames);
        leadTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brandsSpinner.setAdapter(leadTypeAdapter);
    }

    /**
     * Appends every selected brand's name, followed by a space, and its id. The previous round is
     * cleared first, so a second round replaces the first. For example, selecting A and B, then B
     * alone, shows "B " and holds one id.
     */
    public void collectSelectedBrands(ArrayList<BrandModel> brandItems) {
        // Each item's getSelected flag decides inclusion; unselected items add neither a name nor
        // an id.
        int len = brandItems.size();
        selectedBrandsBuilder.setLength(0);
        brandIds.clear();

        // Iterate through the array list
        for (int i = 0; i < len; i++) {
            BrandModel brandModel = brandItems.get(i);
            if (brandModel.getSelected()) {
                selectedBrandsBuilder.append(brandModel.getName() + " ");
                BrandId brandId = new BrandId();
                brandId.setBrandId(brandModel.getBrandId());
                brandIds.add(brandId);
            }

        }
        // The field shows the names with a trailing space after each, for example "A B " for two
        // brands; the matching ids stay in brandIds for submission.
        selectedBrandsEdit.setText(selectedBrandsBuilder.toString());
    }


}
