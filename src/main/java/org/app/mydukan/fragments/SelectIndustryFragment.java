/*
 * Lets the user choose an industry, the step before SelectBusinessFragment. It asks the server for
 * active industries and shows them in a list. selectIndustry records the chosen id and name. On
 * next they are stored in AppPreferences, then the user goes to UserLocationActivity when the
 * UPDATELOCATION argument is set, or to SelectBusinessFragment otherwise, which later submits the
 * stored IndustryID. Fetch failures are mailed as reports and show no dialog.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.adapters.IndustryAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.IndustryBinding;
import org.app.mydukan.models.IndustryModel;
import org.app.mydukan.models.response.IndustryListResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.mail.SendMailTask;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class SelectIndustryFragment extends BaseFragment implements View.OnClickListener {
    IndustryAdapter industryAdapter;
    List<IndustryModel> industries;
    IndustryBinding binding;
    /**
     * Both stay null until selectIndustry is called; onClick checks them before moving on.
     */
    private String selectedIndustryId,
            selectedIndustryName;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_industry, container, false);
        View view = binding.getRoot()   ;

        if (binding != null) {
            binding.backButton.setOnClickListener(this);
            binding.nextButton.setOnClickListener(this);
            // The progress bar stays visible until a fetch callback or the offline path hides it.
            binding.industryProgressBar.setVisibility(View.VISIBLE);
        }
        // The fetch is enqueued before the defaults are built. showIndustries later replaces the
        // industries field and sets the adapter.
        fetchIndustries();
        industries = new ArrayList<>();

        // Default list shown until the server list arrives
        for (int i = 0; i < 3; i++) {
            IndustryModel industry = new IndustryModel();
            switch (i) {
                case 0:
                    industry.setIndustry_name("Mobiles");
                    industry.setSelected(false);
                    break;
                case 1:
                    industry.setIndustry_name("Appliances");
                    // Appliances is preselected only in these defaults, and selectedIndustryId is
                    // not set from it.
                    industry.setSelected(true);
                    break;
                case 2:
                    industry.setIndustry_name("Electrical");
                    industry.setSelected(false);
                    break;
            }
            industries.add(industry);
        }
        return view;
    }

    private void fetchIndustries() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            // Only industries marked "active" are requested.
            ApiClient.getArtifactApi(getContext()).getIndustryList("active").enqueue(new BaseRetrofitCallback<IndustryListResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<IndustryListResponse> response, boolean hasError, String errorMessage) {
                    binding.industryProgressBar.setVisibility(View.GONE);
                    IndustryListResponse apiResponse = response.body();
                    // When hasError is true, the body's industries are shown. If the list is null
                    // or empty, a dialog also says there is nothing to show.
                    if (hasError) {
                        if (apiResponse != null) {
                            showIndustries(response);
                            if (response.body().getIndustries() == null || response.body().getIndustries().size() == 0) {
                                DialogHelper.showMessage(getActivity(), "No Industries to display.");

                            }
                        } else {
                            DialogHelper.showMessage(getContext(), "No Industries to display.");
                        }
                    } else {
                        // When hasError is false, the failure is mailed with the stored phone
                        // number and email. The user sees only the hidden progress bar.
                        try {
                            String message = "Fetch IndustryList failed for: " +
                                    AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "") + " & " + AppPreferences.getString2(getActivity(), "AccountEmail", "") + " error:" + errorMessage;
                            new SendMailTask(getActivity()).execute("alerts@reports.example",
                                    "Fetch IndustryList failed!", message);
                        }catch (Throwable t)
                        {
                            t.printStackTrace();
                        }

                    }
                }

                @Override
                public void handleError(boolean onFailure, String errorMessage) {
                    // On a transport failure the progress bar is hidden and a report is mailed.
                    // There is no retry and no dialog.
                    binding.industryProgressBar.setVisibility(View.GONE);
                    try {
                        String message = "Fetch IndustryList failed for: " +
                                AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "") + " & " + AppPreferences.getString2(getActivity(), "AccountEmail", "") + " error:" + errorMessage;
                        new SendMailTask(getActivity()).execute("alerts@reports.example",
                                "Fetch IndustryList failed!", message);
                    }catch (Throwable t)
                    {
                        t.printStackTrace();
                    }
                }
            });
        } else {
            binding.industryProgressBar.setVisibility(View.GONE);
            DialogHelper.showMessage(getActivity(), "No network available. Please try again.");
        }
    }

    /**
     * Records the pick so next can store it. Nothing is written to preferences until next is
     * pressed.
     */
    public void selectIndustry(IndustryModel industryModel) {
        selectedIndustryId=industryModel.getId();
        selectedIndustryName=industryModel.getIndustry_name();
    }

    /**
     * Needs a non-null body; the only caller checks that first. Each call builds a new adapter
     * bound to the server list.
     */
    public void showIndustries(Response<IndustryListResponse> apiResponse) {
        industries = apiResponse.body().getIndustries();
        industryAdapter = new IndustryAdapter(getContext(), industries, this);
        binding.industryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.industryList.setAdapter(industryAdapter);
        industryAdapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            // Signs out of the Google account only when the host is RegisterActivity, then goes
            // back to phone verification.
            if (getActivity() instanceof RegisterActivity) ((RegisterActivity)getActivity()).signOutGoogle();
            openInFrame(new MobileVerificationFragment());
        } else if (viewId == R.id.next) {
            try {
            // Either value being non-empty passes this check, but the normal path below also needs
            // a non-empty id.
            if (!StringUtils.isEmpty(selectedIndustryName) || !StringUtils.isEmpty(selectedIndustryId)) {
                AppPreferences.putString2(getContext(), "IndustryName", selectedIndustryName);
                AppPreferences.putString2(getContext(), "IndustryID", selectedIndustryId);
                boolean isUpdateLocation=false;
                if (getArguments() != null) {
                    // When UPDATELOCATION is set, the user goes to UserLocationActivity with the
                    // flag. This fragment stays in place, since the host is not finished.
                    isUpdateLocation= getArguments().getBoolean("UPDATELOCATION", false);
                }
                if (isUpdateLocation) {
                    Intent intent=new Intent(getActivity(), UserLocationActivity.class);
                    intent.putExtra("UPDATELOCATION", true);
                    startActivity(intent);
                } else {
                    // A name without an id is refused here, so SelectBusinessFragment always finds
                    // a stored IndustryID.
                    if (selectedIndustryId != null && !selectedIndustryId.equals("")) {
                        // Prints the stored account details to standard output before moving on.
                        System.out.println("Account Name:"+AppPreferences.getString2(getContext(), "AccountName", ""));
                        System.out.println("Account EMAIL:"+AppPreferences.getString2(getContext(), "AccountEmail", ""));
                        System.out.println("Account Industry: "+AppPreferences.getString2(getContext(), "IndustryName", ""));
                        System.out.println("Account Business: "+AppPreferences.getString2(getContext(), "BusinessName", ""));
                        openInFrame(new SelectBusinessFragment());
                    } else {
                        DialogHelper.showMessage(getActivity(), "Please select industry to proceed");
                    }
                }
            } else {
                DialogHelper.showMessage(getActivity(), "Please select industry to proceed");

            }
            } catch (Exception e) {
                // Any exception while storing or navigating is printed and logged, and the screen
                // stays as it is.
                e.printStackTrace();
                Logger.log(e.getMessage());

            }
        }
    }

}
