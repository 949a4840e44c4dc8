/*
 * Lets the user choose a business type, then sends it to the server together with an address and
 * the industry stored earlier. When the screen is built it shows four preset types with Retailer
 * selected and asks the server for the real list to replace them. If no address is saved, it asks
 * for location permission, reads the last known fix on a background task, reverse-geocodes it and
 * saves the result to AppPreferences. Pressing next needs an address with a pincode, taken from
 * the field or reloaded from preferences. With one, it posts the user type, subscribes the user id
 * and opens HomeActivity2; without one, it opens UserLocationActivity.
 */
package org.app.mydukan.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.adapters.UserTypeAdapter;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.databinding.UserTypeBinding;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.request.IndustryId;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.request.UserTypeRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.MyNetworkSubscriptionResponse;
import org.app.mydukan.models.response.UserType;
import org.app.mydukan.models.response.UserTypesResponse;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StoragePermissions;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.mail.SendMailTask;

import retrofit2.Response;

public class SelectBusinessFragment extends BaseFragment implements View.OnClickListener {


    UserTypeAdapter adapter;
    List<UserType> userTypes;
    UserTypeBinding binding;
    /**
     * Starts as Retailer to match the preselected default row; next stores this value under
     * "BusinessName" and submits it as the user type.
     */
    String businessName = "Retailer";
    /**
     * Loaded from preferences when the view is created and reloaded on next. Geocoding saves to
     * preferences without touching this field. buildUserAddressRequest and the submit error
     * handler both dereference it, so it must be non-null before a submit starts.
     */
    private UserAddress userAddress;
    /**
     * Appears only in report text; it stays 0 if getFragmentCount throws.
     */
    double appVersion;
    /**
     * Allows one extra geocode attempt for the life of the fragment, since nothing resets it.
     */
    boolean retryGeocode=true;
    /**
     * Allows one resubmission of the user type for the life of the fragment; after that a failure
     * is reported and a dialog is shown.
     */
    boolean retryAddressSubmit=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_business, container, false);
        View view = binding.getRoot();
        binding.nextButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        try {
            appVersion = getFragmentCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        userAddress = AppPreferences.getUserAddress(getActivity());
        // Location work starts only when no address has been saved, so a returning user skips the
        // permission prompt.
        if (userAddress==null) {
            // When canRequestStorage is true, fine location is requested right away. Otherwise
            // requestLocation checks both grants and asks only if neither is held.
            if (StoragePermissions.canRequestStorage(getActivity())) {
                requestLocationPermission();
            } else {
                requestLocation();
            }
        }
        // The request is asynchronous and is enqueued before the defaults are built; its callback
        // later replaces userTypes and rebuilds the adapter.
        fetchUserTypes();
        userTypes = new ArrayList<>();


        // Default list shown until the server list arrives
        for (int i = 0; i < 4; i++) {
            UserType industry = new UserType();
            switch (i) {
                case 0:
                    industry.setName("Distributor");
                    industry.setSelected(false);
                    break;
                case 1:
                    industry.setName("Retailer");
                    industry.setSelected(true);
                    break;
                case 2:
                    industry.setName("Company or Brand");
                    industry.setSelected(false);
                    break;
                case 3:
                    industry.setName("ServiceCenter");
                    industry.setSelected(false);
                    break;
            }
            userTypes.add(industry);
        }
        // Shows the four defaults immediately, with Retailer selected to match businessName.
        showUserTypes();

        return view;
    }
    /**
     * Either fine or coarse location is enough to start the fetch task; otherwise the permission
     * is requested.
     */
    private void requestLocation() {
        if (hasFineLocationPermission() || hasCoarseLocationPermission()) {
            // The AsyncTask runs fetchLastLocation off the main thread. Its success listener then
            // runs on the shared thread pool, which keeps the blocking Geocoder call in
            // updateAddressFromCoordinates off the main thread as well.
            new LocationFetchTask().execute();
        } else {
            requestLocationPermission();
        }
    }

    private boolean hasFineLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean hasCoarseLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean hasPermission(String permission) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(getActivity(), permission) == 0;
    }

    public void fetchLastLocation() {
        try {
            // Returns early when the fragment is detached, because both the location client and
            // the permission checks need the Activity.
            if (getActivity() == null) {
                return;
            }

            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(getActivity());

            int hfl = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            int hcl = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            // Either grant is enough here, as in requestLocation.
            if (hfl == 0 || hcl == 0) {
                // getLastLocation gives only a cached fix and can give null. In that case nothing
                // is saved, and next later falls through to the location screen.
                client.getLastLocation().addOnSuccessListener(AsyncTask.THREAD_POOL_EXECUTOR, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location loc) {
                        if (loc != null) {
                            handleLocation(loc);
                        }
                    }
                })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Logger.logError("Error trying to get last GPS location");
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Throwable t) {
            // Every Throwable here is only printed, so a location failure never reaches the
            // caller.
            t.printStackTrace();
        }
    }


    public void requestLocationPermission() {
        try {
            int fineLocationPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            // Both branches make the same request for the single fine-location permission. Request
            // code 99 is the one onRequestPermissionsResult matches.
            if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);
                }
            } else {
                // Once fine location is granted, this hands off to requestLocation.
                requestLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        final int PERMISSION_ALL = 99;
        switch (requestCode) {
            case PERMISSION_ALL: {
                // Only the first result is checked because only one permission is requested. An
                // empty array, which happens when the request is interrupted, counts as not
                // granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                }
                // A denial is not asked again; without an address, next opens the location screen.
                return;
            }
        }
    }

    public void handleLocation(Location loc) {
        if (loc != null) {
            double Latitude = loc.getLatitude();
            double Longitude = loc.getLongitude();
            String latlong = "Latitude: " + loc.getLatitude() + " Longitude: " + loc.getLongitude();
            // Passes the raw coordinates on. On this path the work runs on a pool thread, not the
            // main thread.
            updateAddressFromCoordinates(Latitude, Longitude);

        }

    }

    public List<Address> geocode(double lat, double lon) {
        // Place names come back in English whatever the device locale is.
        Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
        try {
            // Asks for at most five candidates; the caller uses only the first. An IOException,
            // for example from the geocoder service, becomes a null return, which the caller
            // treats like an empty list.
            return geocoder.getFromLocation(lat, lon, 5);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    public void updateAddressFromCoordinates(double lat, double lon) {
        try {
            List<Address> addresses = geocode(lat, lon);
            if (addresses != null && addresses.size() > 0) {
                Address address = null;
                address = addresses.get(0);
                if (address != null) {
                    // The stored address line is capped near 150 characters.
                    int ADDRESS_LENGTH = 150;
                    String addressLine1 = address.getAddressLine(0);
                    String addressLine2 = address.getAddressLine(1);
                    String region = address.getSubAdminArea();
                    // Region falls back from sub-admin area to admin area; for example, a result
                    // with no district gives the state.
                    if (region == null)
                        region = address.getAdminArea();
                    String city = address.getLocality();
                    // City falls back from locality to sub-admin area when the result has no
                    // locality.
                    if (city == null)
                        city = address.getSubAdminArea();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();
                    int fullAddressLength = ADDRESS_LENGTH;
                    // Picks the smaller of the line length and 150. A 40-character line gives 40;
                    // a 200-character line gives 150.
                    if (addressLine1.length() <= ADDRESS_LENGTH) {
                        fullAddressLength = addressLine1.length();
                    }
                    String latlong = String.valueOf(lat) + "," + String.valueOf(lon);
                    UserAddress userAddress = new UserAddress();
                    userAddress.setCity(city);
                    userAddress.setState(state);
                    userAddress.setCountry(country);
                    userAddress.setPincode(postalCode);
                    // substring(0, fullAddressLength - 1) keeps one character fewer than the
                    // chosen length: 39 characters of a 40-character line, or 149 of a
                    // 200-character line. An empty line gives substring(0, -1), which throws and
                    // lands in the catch. A null line throws there too.
                    userAddress.setFulladdress1(addressLine1.substring(0, fullAddressLength - 1));
                    userAddress.setFulladdress2(addressLine1.substring(0, fullAddressLength - 1));
                    userAddress.setRegion(region);
                    userAddress.setLatitude(String.valueOf(lat));
                    userAddress.setLongitude(String.valueOf(lon));
                    userAddress.setLatlong(latlong);
                    // Saved only to preferences. onClick reloads from there when the field still
                    // lacks a pincode.
                    AppPreferences.saveUserAddress(getActivity(), userAddress);

                }
            } else {
                // Geocoding is retried once when it returns no address
                if(retryGeocode)
                {
                    retryGeocode=false;
                    // Recursion is bounded because the flag is cleared first: at most two geocode
                    // calls for any empty result.
                    updateAddressFromCoordinates(lat,lon);
                }
            }

        } catch(Throwable t){
            t.printStackTrace();
            StringUtils.isEmpty(t.getMessage());
            // Inside the catch the try block's local is out of scope, so this reads the field. On
            // the path started from onCreateView the field is null, so a fresh address holding
            // only the country is saved.
            UserAddress fallbackAddress = userAddress != null ? userAddress : new UserAddress();
            fallbackAddress.setCountry("India");
            AppPreferences.saveUserAddress(getActivity(), fallbackAddress);
        }
    }

    /**
     * Nothing is fetched without a network connection; the default list stays and the user is
     * told.
     */
    private void fetchUserTypes() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            ApiClient.getArtifactApi(getContext()).getUserTypes().enqueue(new BaseRetrofitCallback<UserTypesResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<UserTypesResponse> response, boolean hasError, String errorMessage) {
                    // The progress bar is hidden on every response, error and offline path.
                    binding.usertypesProgressBar.setVisibility(View.GONE);
                    UserTypesResponse apiResponse = response.body();
                    // The branch for a true hasError is the one that uses the body. It replaces
                    // the default list with the server's types, even when that list is null or
                    // empty.
                    if (hasError) {
                        if (apiResponse != null) {
                            userTypes = apiResponse.getTypes();
                            showUserTypes();
                            if (response.body().getTypes() == null || response.body().getTypes().size() == 0) {
                                DialogHelper.showMessage(getActivity(), "No UserTypes to display.");
                                try {
                                    // The report mail is sent only when errorMessage is empty. It
                                    // carries the stored phone number, email and appVersion.
                                    if (StringUtils.isEmpty(errorMessage)) {
                                        String message = "SelectBusinessPage fetchUserTypesList failed for: " +
                                                AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "") + " & " + AppPreferences.getString2(getActivity(), "AccountEmail", "") + " Andcustom error Message:" + "No UserTypes to display."+"AppVersion:"+appVersion;
                                        new SendMailTask(getActivity()).execute("alerts@reports.example",
                                                "LogIn Failed!", message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            DialogHelper.showMessage(getContext(), "No UserTypes to display.");
                        }
                    } else {
                        // When hasError is false, the body's message is shown, or an empty string
                        // if there is no body.
                        DialogHelper.showMessage(getContext(), apiResponse != null ? apiResponse.getMessage() : "");
                    }
                }

                @Override
                public void handleError(boolean onFailure, String errorMessage) {
                    binding.usertypesProgressBar.setVisibility(View.GONE);
                    // A transport or server failure shows its message and keeps the default list
                    // in place.
                    DialogHelper.showMessage(getContext(), errorMessage);
                    try {
                        // As in the response path, a report is mailed only when errorMessage is
                        // empty.
                        if (StringUtils.isEmpty(errorMessage)) {
                            String message = "SelectBusinessPage fetchUserTypesList failed for: " +
                                    AppPreferences.getString2(getActivity(), "USER_PHONE_NUMBER", "") + " & " + AppPreferences.getString2(getActivity(), "AccountEmail", "") + " error:" + errorMessage+"AppVersion:"+appVersion;
                            new SendMailTask(getActivity()).execute("alerts@reports.example",
                                    "LogIn Failed!", message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            binding.usertypesProgressBar.setVisibility(View.GONE);
            DialogHelper.showMessage(getActivity(), "No network available. Please try again.");
        }
    }

    /**
     * Setting this changes what next stores and submits; it does not change which row the list
     * shows as selected.
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void showUserTypes() {
        // Builds a new adapter each time, bound to whatever list userTypes holds now, so it must
        // run again whenever userTypes is replaced.
        adapter = new UserTypeAdapter(getContext(), userTypes, this);
        binding.businessList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.businessList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            // Back replaces this screen with the industry choice. The selected business is not
            // stored on this path.
            openInFrame(new SelectIndustryFragment());
        } else if (viewId == R.id.next) {
            // Stored before the address check, so the choice is kept even when the user is sent to
            // the location screen.
            AppPreferences.putString2(getContext(), "BusinessName", businessName);
            AppPreferences.getUserAddress(getContext());
            // Fast path: the address loaded at creation already has a pincode. Swapping the
            // layouts shows progress while the submit is in flight.
            if(userAddress!=null && userAddress.getPincode()!=null) {
                binding.userLocationLayout.setVisibility(View.GONE);
                binding.personalisingLayout.setVisibility(View.VISIBLE);
                submitUserType(
                        AppPreferences.getString2(getContext(), "AccountName", ""),
                        businessName, AppPreferences.getString2(getActivity(), "loginToken", ""));

            }else
            {
                try {
                    // Reloads because the background geocode may have saved an address since
                    // onCreateView ran.
                    userAddress= AppPreferences.getUserAddress(getContext());
                    if(userAddress!=null && userAddress.getPincode()!=null) {
                        binding.userLocationLayout.setVisibility(View.GONE);
                        binding.personalisingLayout.setVisibility(View.VISIBLE);
                        submitUserType(
                                AppPreferences.getString2(getContext(), "AccountName", ""),
                                businessName, AppPreferences.getString2(getActivity(), "loginToken", ""));
                    }else {
                        // Without a pincode the user is sent to enter a location. The host
                        // activity is finished, so back does not return here.
                        Intent intent = new Intent(getActivity(), UserLocationActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reloading or submitting takes the same path to the
                    // location screen.
                    Intent intent = new Intent(getActivity(), UserLocationActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Posts the user id under the key "id" with the stored login token. Either outcome opens
     * HomeActivity2 and finishes the host, so a failed subscription does not stop onboarding.
     */
    private void subscribeNetwork(String userId) {
        HashMap<String,String> map=new HashMap<>();
        map.put("id",userId);
        ApiClient.getArtifactApi(getActivity()).subscribeToNetwork(AppPreferences.getString2(getActivity(), "loginToken", ""),map)
                .enqueue(new BaseRetrofitCallback<MyNetworkSubscriptionResponse>(getActivity()) {
                    @Override
                    public void handleResponse(retrofit2.Response<MyNetworkSubscriptionResponse> response, boolean hasError, String errorMessage) {
                        hideLoader();
                        Logger.log(response.message());
                        Intent intent = new Intent(getActivity(), HomeActivity2.class);
                        startActivity(intent);
                        getActivity().finish();
                    }

                    @Override
                    public void handleError(boolean onFailure, String errorMessage) {
                        hideLoader();
                        Intent intent = new Intent(getActivity(), HomeActivity2.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
    }

    /**
     * s is the account name and ut is the business type. The request body comes from
     * buildUserTypeRequest, which needs the userAddress field to be non-null.
     */
    private void submitUserType(String s, String ut, String token) {
        ApiClient.getArtifactApi(getActivity()).addUserType(token,buildUserTypeRequest(s, ut)).enqueue(
                new BaseRetrofitCallback<BaseResponse>(getActivity()) {
                    @Override
                    public void handleResponse(retrofit2.Response<BaseResponse> response, boolean hasError, String errorMessage) {
                        BaseResponse apiResponse = response.body();
                        // When hasError is true, the address is saved back to preferences and the
                        // stored user id is subscribed, which leads on to HomeActivity2. When it
                        // is false nothing more happens, and the personalising layout stays on
                        // screen.
                        if (hasError) {
                            AppPreferences.saveUserAddress(getActivity(), userAddress);
                            subscribeNetwork(AppPreferences.getString2(getActivity(), "userId", ""));
                        }
                    }

                    @Override
                    public void handleError(boolean onFailure, String errorMessage) {
                        // The message is built before the retry decision, so both branches can use
                        // it. getFulladdress1 relies on the field being set, which holds because
                        // submits start only after a pincode was found.
                        String message="Adding address for: " + userAddress.getFulladdress1()+",AppVersion:"+appVersion+s+","+ut+" error:" + errorMessage;
                        String messageTwo="";
                        try{
                            // describeRequest catches its own failures and returns an empty
                            // string, so messageTwo is empty or a description.
                            messageTwo=String.valueOf(describeRequest(s, ut));
                        }catch (Exception pe)
                        {
                            pe.printStackTrace();
                        }
                        // The request is retried once before the failure is reported
                        if(retryAddressSubmit)
                        {
                            // The flag is cleared before resubmitting, so a request fails at most
                            // twice before the report and dialog.
                            retryAddressSubmit=false;
                            // The retry reuses the same name, type and token. A missing pincode
                            // sends the user to the location screen instead.
                            if(userAddress.getPincode()!=null) {
                                submitUserType( s, ut,  token);
                            }else
                            {
                                Intent intent = new Intent(getActivity(), UserLocationActivity.class);
                                startActivity(intent);
                                if(getActivity()!=null)
                                getActivity().finish();
                            }
                        }else
                        {
                            // A detached fragment can neither mail a report nor show a dialog, so
                            // the second failure is then dropped silently.
                            if(getActivity()!=null) {
                                new SendMailTask(getActivity()).execute("alerts@reports.example",
                                        "OnBoarding Api Failed!", message+"\n"+messageTwo);
                                DialogHelper.showActionDialog(getActivity(),
                                        "We regret the inconvenience, we shall call you or you can reach us on 5550100100/contact@support.example",
                                        "Open", new DialogHelper.ClickCallback() {
                                            @Override
                                            public void onClick(int position) {
                                                // Only position 0 logs out; any other position just
                                                // closes the dialog.
                                                if(position==0)
                                                {
                                                    try {
                                                        logout();
                                                    }catch (Exception ge)
                                                    {
                                                        ge.printStackTrace();
                                                        Logger.log(ge.getMessage());
                                                    }
                                                }
                                            }
                                        });

                            }
                        }

                    }
                });
    }

    /**
     * Builds the same request as buildUserTypeRequest, only to turn it into report text. Any
     * Throwable yields an empty string, so a broken address cannot stop the failure report.
     */
    private String describeRequest(String s, String ut) {
        String result="";
        try {
            UserTypeRequest request = new UserTypeRequest();
            String addreessMessage=String.valueOf(describeAddress());
            request.setAddress(buildUserAddressRequest());
            request.setUserId(AppPreferences.getString2(getActivity(), "userId", ""));
            request.setUserType(ut);
            request.setUserEmail(AppPreferences.getString2(getActivity(), "AccountEmail", ""));
            if (!StringUtils.isEmpty(s))
                request.setUserName(s);
            else {
                request.setUserName("");
            }
            ArrayList<IndustryId> industryIds = new ArrayList<>();
            IndustryId industryId = new IndustryId();
            industryId.setId(AppPreferences.getString2(getActivity(), "IndustryID", ""));
            industryIds.add(industryId);
            request.setIndustryId(industryIds);
            // IndustryID is read again from preferences instead of from the request. Address
            // details come from describeAddress.
            result="UserEmail:"+request.getUserEmail()+" UserName:"+request.getUserName()+" UserId:"+request.getUserId()+" UserType:"+ request.getUserType()+" IndustryID:"+ AppPreferences.getString2(getActivity(), "IndustryID", "")+"Address Details: "+addreessMessage;

        } catch (Throwable ue)
        {
            ue.printStackTrace();
        }
         return result;
    }

    /**
     * Reads userId, AccountEmail and IndustryID from AppPreferences. IndustryID is stored by
     * SelectIndustryFragment when the user presses next there.
     */
    private UserTypeRequest buildUserTypeRequest(String s, String ut) {
        UserTypeRequest request = new UserTypeRequest();
        request.setAddress(buildUserAddressRequest());
        request.setUserId(AppPreferences.getString2(getActivity(), "userId", ""));
        request.setUserType(ut);
        request.setUserEmail(AppPreferences.getString2(getActivity(), "AccountEmail", ""));
        // A null or empty name is sent as an empty string.
        if (!StringUtils.isEmpty(s))
            request.setUserName(s);
        else {
            request.setUserName("");
        }
        // The request carries a list, but it always holds exactly one id, taken from the stored
        // selection.
        ArrayList<IndustryId> industryIds = new ArrayList<>();
        IndustryId industryId = new IndustryId();
        industryId.setId(AppPreferences.getString2(getActivity(), "IndustryID", ""));
        industryIds.add(industryId);
        request.setIndustryId(industryIds);
        return request;
    }

    /**
     * Copies the userAddress field into request form. The field's region goes out as the district,
     * and it throws if the field is null.
     */
    private UserAddressRequest buildUserAddressRequest() {
        UserAddressRequest userAddressRequest = new UserAddressRequest();
        userAddressRequest.setFulladdress1(userAddress.getFulladdress1());
        userAddressRequest.setFulladdress2(userAddress.getFulladdress2());
        userAddressRequest.setDistrict(userAddress.getRegion());
        userAddressRequest.setCity(userAddress.getCity());
        userAddressRequest.setState(userAddress.getState());
        // An empty or missing country is sent as India, so the geocode fallback and this default
        // agree.
        if (StringUtils.isEmpty(userAddress.getCountry()))
            userAddressRequest.setCountry("India");
        else
            userAddressRequest.setCountry(userAddress.getCountry());
        userAddressRequest.setPincode(userAddress.getPincode());
        userAddressRequest.setLatitude(userAddress.getLatitude());
        userAddressRequest.setLongitude(userAddress.getLongitude());
        return userAddressRequest;
    }
    /**
     * Returns the address fields as one line of text for reports, or an empty string if reading
     * the field fails.
     */
    private String describeAddress() {
        String result="";
        try {
            UserAddressRequest userAddressRequest = new UserAddressRequest();
            userAddressRequest.setFulladdress1(userAddress.getFulladdress1());
            userAddressRequest.setFulladdress2(userAddress.getFulladdress2());
            userAddressRequest.setDistrict(userAddress.getRegion());
            userAddressRequest.setCity(userAddress.getCity());
            userAddressRequest.setState(userAddress.getState());
            if (StringUtils.isEmpty(userAddress.getCountry()))
                userAddressRequest.setCountry("India");
            else
                userAddressRequest.setCountry(userAddress.getCountry());
            userAddressRequest.setPincode(userAddress.getPincode());
            result="Addresline1:"+userAddress.getFulladdress1()+ "Addresline2:"+userAddress.getFulladdress2()+
                    "District:"+userAddress.getRegion()+ "City:"+userAddress.getCity()+
                    "State:"+userAddress.getState()+"Country:"+userAddress.getCountry()+
                    "Pincode:"+userAddress.getPincode();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return  result;
    }
    /**
     * Has no input or result; it exists so fetchLastLocation starts off the main thread.
     */
    private class LocationFetchTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            fetchLastLocation();
            return null;
        }
    }



}
