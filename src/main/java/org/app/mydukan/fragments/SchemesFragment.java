/*
 * Lists one brand's schemes for one month as a page of SchemesActivity, mixing in banner ads for
 * users not marked as subscribed. newInstance packs the page position, year and month list into
 * arguments, and onCreate turns them into monthId and year. onCreateView then reads the brand from
 * the host and the user and group ids from preferences before calling loadSchemes. A successful
 * response replaces adItems with the schemes, inserts AdViews through createAdViews, starts a
 * one-at-a-time ad loading chain, and hands the mixed list to the recycler. The same adItems list
 * drives the pause, resume and destroy calls on every ad, and toggleFavorite posts favourite
 * changes for a single scheme.
 */
package org.app.mydukan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.SchemesAdapter2;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.SchemesListBinding;
import org.app.mydukan.models.MonthwiseSchemeModel;
import org.app.mydukan.models.SchemesModel;
import org.app.mydukan.models.request.UserIdRequest;
import org.app.mydukan.models.response.SchemeFavResponse;
import org.app.mydukan.models.response.SchemesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Response;

public class SchemesFragment extends BaseFragment {

    String schemeParam, userId, year, monthId;
    int position;
    SchemesAdapter2 schemesAdapter;
    SchemesListBinding binding;
    Context context;
    View rootView;
    List<SchemesModel> schemes = new ArrayList<>();
    String groupId = "";
    String pendingYear = "";
    String pendingMonth = "";
    String pendingUserId = "";

    /**
     * Mixed list of SchemesModel and AdView items that backs the adapter. Loading, the ad chain
     * and the lifecycle callbacks all share it, so the ads in it are destroyed before it is
     * rebuilt.
     */
    private List<Object> adItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (SchemesListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_schemes, container, false);
        rootView = binding.getRoot();
        context = inflater.getContext();

        // The cast assumes the host is SchemesActivity. loadSchemes needs context, monthId and
        // year, so it runs only after they are set here and in onCreate.
        schemeParam = ((SchemesActivity) getContext()).brandId;
        userId = AppPreferences.getString2(getContext(),"userId", "");
        groupId = AppPreferences.getString2(getContext(), "groupId_ALLSCHEMESGRPS", "");

        loadSchemes();

        return rootView;
    }

    @Override
    public void onPause() {
        // Passes the fragment's pause, and below its resume, to each ad in adItems, so banners
        // stop and restart with the screen.
        for (Object ad : adItems) {
            if (ad instanceof AdView) {
                ((AdView) ad).pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        for (Object ad : adItems) {
            if (ad instanceof AdView) {
                ((AdView) ad).resume();
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // Ads are destroyed before the superclass call; an exception from either is caught and
            // printed.
            for (Object ad : adItems) {
                if (ad instanceof AdView) {
                    ((AdView) ad).destroy();
                }
            }
            super.onDestroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // Inserts a banner ad view at every fourth position of the list
    private void createAdViews(Context context) {
        try {

            // The bound is read again after each insert, so the list grows as the loop runs. With
            // 5 schemes an ad goes in at 0 (size 6) and another at 4 (size 7), then i = 8 stops
            // the loop, giving ad, three schemes, ad, two schemes. With 3 schemes the second ad
            // lands at index 4, the end of the list.
            for (int i = 0; i <= adItems.size(); i += 4) {
                AdView adView = new AdView(context);
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                adItems.add(i, adView);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the chain at index 0, where createAdViews always places the first ad.
     */
    private void loadAds() {
        loadAdAt(0);
    }

    // Loads the ad at the given index, then continues with the next ad once it finishes
    private void loadAdAt(final int index) {
        try {
            // Walks indexes 0, 4, 8 and so on, matching where createAdViews put the ads; stepping
            // past the end of adItems ends the chain.
            if (index >= adItems.size()) {
                return;
            }
            Object item = adItems.get(index);

            // A non-ad item at such an index raises an exception that the catch below prints; no
            // listener is set in that case, so the chain ends there too.
            if (!(item instanceof AdView)) {
                throw new ClassCastException("Expected item at index " + index
                        + " to be a banner ad ad.");
            }

            AdView adView = (AdView) item;

            // Loading the next ad only from the listener keeps a single request in flight; a
            // failure advances the same way as a success, so one ad that does not load does not
            // stop the rest.
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    loadAdAt(index + 4);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    loadAdAt(index + 4);
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception here is printed, which leaves monthId or year unset for the schemes
        // request.
        try {
            schemeParam = ((SchemesActivity) getContext()).brandId;
            Bundle args = getArguments();
            position = args.getInt("position");
            year = args.getString("year");
            List<MonthwiseSchemeModel> monthlySchemes = (ArrayList<MonthwiseSchemeModel>) args.getSerializable("monthData");
            if (monthlySchemes != null) {
                // The page position selects which month of the passed list this page shows; with
                // no month list, monthId stays null.
                monthId = monthlySchemes.get(position).getMonthId();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Wraps the stored user id in a one-element list, the body shape the favourite call takes.
     */
    private List<UserIdRequest> buildUserRequest() {

        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);

        List<UserIdRequest> userIdRequests = new ArrayList<>();
        userIdRequests.add(userIdRequest);
        return userIdRequests;
    }

    /**
     * Sends the favourite flag for one scheme when online. The loader shown here is hidden on
     * every outcome, including an exception thrown while building the call. Only a transport error
     * whose text is "Invalid Token", in any letter case, logs the user out.
     */
    public void toggleFavorite(boolean isFav, String schemeId) {
        try {
            if (NetworkUtils.isNetworkAvailable(context)) {
                showLoader();

                String token = AppPreferences.getString2(context, "loginToken", "");
                ApiClient.getArtifactApi(getContext()).setSchemeFavourite(token, schemeId, isFav, buildUserRequest())
                        .enqueue(new BaseRetrofitCallback<SchemeFavResponse>(getActivity()) {
                    @Override
                    public void handleResponse(Response<SchemeFavResponse> response, boolean isSuccess, String err) {
                        SchemeFavResponse body = response.body();
                        if (isSuccess) {
                            hideLoader();
                            if (body != null && body.getMessage() != null) {
                                DialogHelper.showToast(context, body.getMessage());
                            }
                        } else {
                            DialogHelper.showToast(context, body != null ? body.getMessage() : "");
                            hideLoader();
                        }
                    }

                    @Override
                    public void handleError(boolean isSuccess, String err) {
                        if ("Invalid Token".equalsIgnoreCase(err)){
                            logout();
                        }
                        DialogHelper.showToast(context, err);
                        hideLoader();
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            DialogHelper.showToast(context, getString(R.string.something_went_wrong));
            hideLoader();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        schemeParam = ((SchemesActivity) getContext()).brandId;
    }

    /**
     * Requests schemes for the brand, month, year and stored group with the login token; nothing
     * happens when offline.
     */
    public void loadSchemes() {


        try {
            if (NetworkUtils.isNetworkAvailable(context)) {

                String token = AppPreferences.getString2(
                        context, "loginToken", "");

                ApiClient.getArtifactApi(getContext()).getSchemes(token,
                        true, schemeParam, monthId, year, groupId)
                        .enqueue(new BaseRetrofitCallback<SchemesResponse>(getActivity()) {
                    @Override
                    public void handleResponse(Response<SchemesResponse> response, boolean isSuccess, String err) {
                        SchemesResponse body = response.body();
                        try {

                            if (isSuccess) {
                                if (body != null && body.getSchemes() != null && body.getSchemes().size() > 0) {
                                    schemes = body.getSchemes();

                                    // Ads from an earlier load are destroyed before the list is
                                    // cleared, so replaced banners don't keep running after a
                                    // reload.
                                    for (Object old : adItems) {
                                        if (old instanceof AdView) {
                                            ((AdView) old).destroy();
                                        }
                                    }
                                    adItems.clear();
                                    for (SchemesModel scheme : schemes) {
                                        adItems.add(scheme);
                                    }

                                    try {

                                        // Ads are added and loaded only when ISSUBSCRIBED is false
                                        // or absent; otherwise the recycler gets the plain scheme
                                        // list.
                                        if (!AppPreferences.getBoolean2(context, "ISSUBSCRIBED",
                                                false)) {

                                            createAdViews(context);
                                            loadAds();

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    setupRecycler(adItems);
                                } else {
                                    // An empty or missing list swaps the recycler for the no-data
                                    // icon, leaving adItems and any earlier ads as they were.
                                    binding.schemesListRecyclerView.setVisibility(View.GONE);
                                    binding.viewNoDataIcon.setVisibility(View.VISIBLE);
                                }

                            } else {
                                DialogHelper.showToast(context, body != null ? body.getMessage() : "");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(boolean isSuccess, String err) {
                        // An "Invalid Token" error, in any letter case, logs out before the toast
                        // is shown.
                        if ("Invalid Token".equalsIgnoreCase(err)) {
                            logout();
                        }
                        DialogHelper.showToast(context, err);
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            DialogHelper.showToast(context, getString(R.string.something_went_wrong));
        }

    }

    /**
     * Builds a fresh vertical layout manager and adapter on each call, passing this fragment and
     * the value 4 to SchemesAdapter2.
     */
    private void setupRecycler(List<Object> schemes) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                context, RecyclerView.VERTICAL, false);
        binding.schemesListRecyclerView.setLayoutManager(layoutManager);
        schemesAdapter = new SchemesAdapter2(context, schemes, this, 4);
        binding.schemesListRecyclerView.setAdapter(schemesAdapter);
        schemesAdapter.notifyDataSetChanged();
    }


    /**
     * The month list is stored as Serializable, so the passed List must be serializable; onCreate
     * reads it back as an ArrayList.
     */
    public static androidx.fragment.app.Fragment newInstance(int position, String year, List<MonthwiseSchemeModel> monthlySchemes) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("year", year);
        args.putSerializable("monthData", (Serializable) monthlySchemes);
        SchemesFragment f = new SchemesFragment();
        f.setArguments(args);
        return f;
    }


}
