/*
 * Drives the storefront onboarding step that settles the user's address before the user is
 * registered or the stored address is updated. The address comes from one of three sources: a
 * device location fix that is reverse-geocoded, a place picked on a map, or a typed pincode that
 * is looked up on the server. If the pincode lookup fails, the user picks a state and then a city
 * instead. Each source writes the shared userAddress field, saves it to preferences and shows it.
 * Continue then sends that address through an onboarding or address-update call and opens
 * HomeActivity2 on success. Permission, GPS-settings and 15-second timeout checks run on create
 * and on every resume.
 */
package org.app.mydukan.activites.LocationUtil;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.UserLocationBindingBase;
import org.app.mydukan.mail.SendMailTask;
import org.app.mydukan.models.PostOffice;
import org.app.mydukan.models.User;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.UserIndustry;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.IndustryId;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.request.UserTypeRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

/**
 * Receives location fixes through LocationCallback.onLocationReceived, which is registered each
 * time locationHelper.startLocationUpdates(this, this) is called.
 */
public class UserLocationActivity extends BaseActivity implements View.OnClickListener, LocationCallback{

    /**
     * Set true by the first location callback, even a null one, and by a map pick. The timeout in
     * scheduleLocationTimeout reads it to decide whether to ask for a pincode.
     */
    private boolean locationFound =false;
    /**
     * Created in onCreate before any use. A false return from startLocationUpdates is handled as a
     * failure, by a permission request or the settings dialog.
     */
    private LocationHelper locationHelper = null;
    /**
     * Read once from the intent extras "UPDATELOCATION" and "update_address". updateAddress
     * chooses the address-update call over onboarding and turns off the location timeout.
     * updateLocation makes buildUserTypeRequest take industries from the stored user.
     */
    boolean updateLocation = false, updateAddress = false;
    ArrayList<String> selectedItems = new ArrayList<>();

    /**
     * The address being built. It stays null until a geocode, a pincode lookup, the state picker
     * or ensureAddress replaces it. Each source assigns a new UserAddress rather than editing the
     * old one.
     */
    UserAddress userAddress = null;

    /**
     * Created here and never reassigned in this class, so the null checks against it in onCreate
     * always pass.
     */
    User currentUser = new User();
    String userId = "";
    /**
     * Replaced several times: in onCreate, on each resume while GPS is enabled, and in
     * startLocationUpdates only when it is null. onStop disconnects whichever instance is current
     * at that moment.
     */
    private GoogleApiClient googleApiClient;


    /**
     * This stays empty until a pincode has been entered. It is replaced only by a dialog input of
     * at least 6 characters.
     */
    private String pincode = "";

    /**
     * Second half of the pincode fallback. The state dialog calls onStateSelected, which opens a
     * city dialog filtered by that state, and the city dialog calls onCitySelected, which
     * completes and applies the address.
     */
    private final LocationSelectListener addressSelectionListener = new LocationSelectListener() {
        @Override
        public void onStateSelected(CitisResponse item) {
            // A fresh address is started here, so any earlier pick is dropped and only the state
            // name carries into the city step.
            userAddress = new UserAddress();
            userAddress.setState(item.getName());
            LocationPickerDialog dialog = new LocationPickerDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.Select_City));
            // location_type 3 asks for the city list and "State" carries the chosen state's id.
            // The state dialog in showStateSelector uses type 2.
            bundle.putInt("location_type", 3);
            bundle.putString("State", item.getId());
            dialog.setArguments(bundle);
            dialog.setSelectListener(addressSelectionListener);
            dialog.show(getSupportFragmentManager(), getString(R.string.City));
        }

        @Override
        public void onCitySelected(City item) {
            userAddress.setCity(item.getName());
            userAddress.setCountry("India");
            userAddress.setPincode(pincode);
            // The current pincode is reused, which is the one entered, as the state picker opens
            // only after a pincode lookup. The address reads as, for example, "Mysore, Karnataka,
            // India, 560037".
            userAddress.setFulladdress1(item.getName() + ", " + userAddress.getState() + ", " + userAddress.getCountry() + ", " + pincode);
            // Saves the address and shows it. This also fires a click on Continue, as explained at
            // applyAddressToView.
            applyAddressToView();
        }
    };
    /**
     * Loaded from preferences only when updateLocation is set. It is null otherwise, or when
     * nothing is stored.
     */
    Users user;
    /**
     * Used only in the failure mail text in registerUser. If getVersionCode throws, the exception
     * is printed and the field stays 0.0.
     */
    double appVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_location);

        Bundle params = getIntent().getExtras();

        // Both flags default to false when the extra is absent. That selects the plain onboarding
        // path.
        updateLocation = getIntent().getBooleanExtra("UPDATELOCATION", false);
        updateAddress = getIntent().getBooleanExtra("update_address", false);




        try {
            appVersion = getVersionCode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The industries getter's return value is not used here. buildUserTypeRequest reads the
        // industries again later.
        if(updateLocation){
            user = AppPreferences.getUser(this);
            if (user != null) {
                userId = user.getUserId();
                user.getIndustries();
            }else{
                if(currentUser!=null)
                    userId = currentUser.getUid();
            }
        }

        // currentUser is never null, so this runs on every create. It replaces any id read from
        // preferences just above.
        if(currentUser!=null)
            userId = currentUser.getUid();

        // Runtime permission requests exist only from API 23 on. requestLocationPermission asks
        // only for fine location, with request code 99.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){ // 6.0 or higher

            requestLocationPermission();
        }

        locationHelper = new LocationHelper();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();
        // userAddress is still null at this point, so this shows the empty-address text and
        // enables Continue.
        updateAddressView();

        LocationManager location = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // isProviderEnabled is the user's GPS switch, while isGpsProviderAvailable tests whether
        // the device has a GPS provider at all. Location updates start only when both are true.
        if(location != null && location.isProviderEnabled(LocationManager.GPS_PROVIDER)  && isGpsProviderAvailable(this)){
            if(!locationHelper.startLocationUpdates(this, this)){
                requestLocationPermission();
            }

            // Uses OR, so a missing coarse permission alone also triggers the request, even though
            // only fine location is requested.
            if ( !hasFineLocationPermission() || !hasCoarseLocationPermission()) {
                requestLocationPermission();
            }

            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();

        }

        // Only a toast here. On resume the same condition opens the pincode dialog instead.
        if(!isGpsProviderAvailable(this)){
            Toast.makeText(this, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }

        if(location != null) {
            // GPS exists but is switched off. This asks the helper for the last known location and
            // opens the settings prompt. startLocationUpdates does nothing here because the client
            // was already built above. In every other case a progress dialog is shown while
            // waiting for a fix.
            if (!location.isProviderEnabled(LocationManager.GPS_PROVIDER)  && isGpsProviderAvailable(this)) {
                Toast.makeText(this, "Gps not enabled", Toast.LENGTH_SHORT).show();
                locationHelper.requestLastLocation(this);
                showLocationSettingsDialog();
                dismissProgressDialog();
                startLocationUpdates();
            } else {
                showProgressDialog();
            }
        }

        // One listener handles all three views. onClick tells them apart by view id.
        binding.editLocationButton.setOnClickListener(this);

        binding.continueText.setOnClickListener(this);

        binding.backArrow.setOnClickListener(this);

        final Handler handler = new Handler();
    }


    /**
     * Both branches make the same request, so the rationale check does not change the outcome. The
     * result comes back under code 99, which this class does not handle, and exceptions are only
     * printed.
     */
    public void requestLocationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);


                } else {

                    // No explanation needed, we can request the permission.

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Reports whether a GPS provider exists on the device, not whether it is switched on. A null
     * LocationManager, a null provider list or any exception gives false.
     */
    private boolean isGpsProviderAvailable(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return false;
            }
            List<String> providers = locationManager.getAllProviders();
            if (providers == null) {
                return false;
            }
            // For example, a device whose provider list is ["network", "passive"] gives false
            // here.
            return providers.contains(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * When the client is null, builds a LocationServices client and connects it. It then asks the
     * settings API whether high-accuracy location is possible and, if the user can fix it, shows
     * the system resolution dialog with request code 199.
     */
    private void startLocationUpdates() {

        try {
            // Only a null client is replaced. onCreate always builds googleApiClient before this
            // call, so the settings check below only runs if the field is null again.
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(this)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                            @Override
                            public void onConnected(Bundle connectionHint) {
                                // After connecting, a fine-location request is made either way.
                                // The conditional request just before it can make it a second
                                // time.
                                if (!hasFineLocationPermission() || !hasCoarseLocationPermission()) {
                                    requestLocationPermission();
                                }

                                requestLocationPermission();
                            }

                            @Override
                            public void onConnectionSuspended(int cause) {
                                // Reconnects at once and hides the progress dialog. The user is
                                // asked to turn GPS on.
                                googleApiClient.connect();
                                Toast.makeText(UserLocationActivity.this, "please enable your GPS and try again", Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                            }
                        })
                        .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {

                            @Override
                            public void onConnectionFailed(ConnectionResult connectionResult) {

                                Toast.makeText(UserLocationActivity.this, "please enable your GPS and try again", Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                            }
                        })
                        .build();
                googleApiClient.connect();

                LocationRequest mLocationRequest = LocationRequest.create();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Updates every 10000 ms, 10 s, and no faster than 10000 / 2 = 5000 ms. The
                // request only feeds the settings check below and is not used to subscribe to
                // updates here.
                mLocationRequest.setInterval(10000L);
                mLocationRequest.setFastestInterval(10000L / 2);

                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                // setAlwaysShow(true) asks the settings API to show its dialog even if the user
                // had declined it before.
                builder.setAlwaysShow(true);

                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback() {
                    @Override
                    public void onResult(Result result) {
                        final LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
                        final Status status = locationSettingsResult.getStatus();
                        // Only RESOLUTION_REQUIRED is acted on. Success and other codes fall
                        // through silently, and a failed send of the resolution intent is ignored.
                        // The 199 result is not handled in onActivityResult.
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    // Ask the user to change the location settings.
                                    status.startResolutionForResult(UserLocationActivity.this, 199);
                                } catch (IntentSender.SendIntentException e) {
                                }
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean hasFineLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean hasCoarseLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean hasPermission(String perm) {
        return(PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, perm));
    }

    /**
     * Shows either the stored full address or the empty placeholder. Continue is enabled in both
     * cases, so the user can always press it and be asked for a pincode.
     */
    private void updateAddressView() {
        try {
            if (userAddress != null) {
                binding.emptyAddressText.setVisibility(View.GONE);
                binding.userAddressText.setText(userAddress.getFulladdress1());
                binding.userAddressText.setVisibility(View.VISIBLE);
                if (!binding.continueText.isEnabled()) {
                    binding.continueText.setEnabled(true);
                }
            } else {
                binding.emptyAddressText.setVisibility(View.VISIBLE);
                binding.userAddressText.setVisibility(View.GONE);
                if (!binding.continueText.isEnabled()) {
                    binding.continueText.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in onCreate by DataBindingUtil. Every view access in this class goes through it, so it
     * must not be touched before setContentView.
     */
    public UserLocationBindingBase binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Runs after onCreate and again on every return to the screen, for example from the location
     * settings page. It restarts the helper, schedules the location timeout again and rebuilds the
     * Places client.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The progress dialog stays up until a fix or a dialog path dismisses it.
        showProgressDialog();
         LocationManager location =
                 (LocationManager)this. getSystemService(Context.LOCATION_SERVICE);
        if(location != null && location.isProviderEnabled(LocationManager.GPS_PROVIDER)  && isGpsProviderAvailable(this)){
            if(!locationHelper.startLocationUpdates(this, this)){
                requestLocationPermission();
            }

            if ( !hasFineLocationPermission() || !hasCoarseLocationPermission()) {
                requestLocationPermission();
            }
            // Uses OR, so the 15 s timeout is scheduled if either permission is held, even when
            // the request just above was made.
            if (hasFineLocationPermission() || hasCoarseLocationPermission()) {



               scheduleLocationTimeout();
            }
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();
        }

        // Devices without GPS go straight to manual pincode entry on every resume.
        if(!isGpsProviderAvailable(this)){
           showPincodeDialog("Gps not supported in your device, Please enter pincode.");
        }

        // GPS exists but is off. This hides the progress dialog shown at the top of this method
        // and calls startLocationUpdates, which does nothing while a client is already set.
        if(location != null && !location.isProviderEnabled(LocationManager.GPS_PROVIDER)  && isGpsProviderAvailable(this) ){
            dismissProgressDialog();
            startLocationUpdates();
        }


    }

    /**
     * Posts a one-shot check 15000 ms later on the main looper. If no location callback or map
     * pick has set locationFound by then, the pincode dialog opens. Each resume posts another
     * check, and nothing cancels them.
     */
    private void scheduleLocationTimeout() {

        // When the screen is only updating the address, no timeout is scheduled and the user is
        // not prompted automatically.
        if(!updateAddress) {
            final Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!locationFound) {
                        showPincodeDialog("App is not able to find your location, Please enter your pincode.");
                    }
                }
            }, 15000);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // ensureAddress guarantees a non-null userAddress before it is read. A null or empty
            // pincode reopens the pincode dialog instead of submitting.
            case R.id.btn_continue:
                ensureAddress();
                if(userAddress.getPincode() != null && !TextUtils.isEmpty(userAddress.getPincode())) {
                    continueToOnboarding();
                } else {
                    showPincodeDialog("App is not able to find your location, Please enter your pincode.");
                }
                break;
            // Without fine location this only requests it and returns. The user must tap again
            // after granting it.
            case R.id.btn_editLocation:
                if ( ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestLocationPermission();
                    return;
                }
                // If the helper cannot start, the settings dialog is shown. Otherwise the map
                // place picker opens with request code 1000, which onActivityResult handles.
                if(!locationHelper.startLocationUpdates(this, this)){
                    showLocationSettingsDialog();
                } else {
                    com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder builder = new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder();
                    Intent intent = null;
                    try {
                        intent = builder.build(this);
                        // If Play services is missing or needs repair, the builder throws. The
                        // exception is only printed and no picker appears.
                        startActivityForResult(intent, 1000);
                    } catch (GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    } catch (GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.back_arrow:
                onBackPressed();
                break;
        }
    }



    /**
     * This creates a placeholder only when nothing has been picked yet. Its pincode is the current
     * pincode field, which is empty until one is entered, so Continue then asks for the pincode.
     */
    private void ensureAddress() {
        if (userAddress == null) {
            userAddress = new UserAddress();
            userAddress.setFulladdress1("");
            userAddress.setFulladdress2("");
            userAddress.setCity("");
            userAddress.setState("");
            userAddress.setRegion("");
            userAddress.setPincode(pincode);
            userAddress.setCountry("India");
        }

    }



    /**
     * Hides any progress dialog first so the input alert is not covered. A valid entry starts a
     * server lookup, and an invalid one only shows a toast, with no new dialog.
     */
    private void showPincodeDialog(String msg) {
        dismissProgressDialog();
        DialogHelper.showInputAlert(this,
                "Storefront",
                msg,
                "Enter Pincode", "Submit",
                "Cancel", new DialogHelper.InputCallback() {
                    @Override
                    public void onInput(int positionId, String result) {
                        // Only positionId 0 is acted on. Any other button leaves pincode and
                        // userAddress unchanged.
                        if (positionId == 0) {
                            if (!TextUtils.isEmpty(result)) {
                                // Only the length is checked. For example, "56003" is rejected
                                // with a toast, while "560037" or any longer text is stored and
                                // looked up.
                                if (result.length() < 6) {
                                    Toast.makeText(UserLocationActivity.this, "Please enter 6 digits pincode", Toast.LENGTH_SHORT).show();
                                } else {
                                    pincode = result;
                                    UserLocationActivity.this.fetchAddressByPincode();
                                }
                            } else {
                                Toast.makeText(UserLocationActivity.this, "Please enter pincode", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Looks up the stored pincode on the server. A "Success" status with at least one post office
     * builds the address directly. An empty list, another status or a call error opens the state
     * picker instead.
     */
    private void fetchAddressByPincode() {
        showProgressDialog();
        ApiClient.getArtifactApi(this)
                .getPincodeAddress(pincode)
                .enqueue(new BaseRetrofitCallback<PinCodeAddressModel>(this) {
                    @Override
                    public void handleResponse(Response<PinCodeAddressModel> response, boolean success, String failureReason) {
                        PinCodeAddressModel body = response.body();
                        dismissProgressDialog();
                        // The status comparison ignores case, so "SUCCESS" and "success" are both
                        // accepted.
                        if  (body.getStatus().equalsIgnoreCase("Success")) {
                            if (body.getPostOffice().size() > 0) {

                                Collection<PostOffice> postOfficeCollection = body.getPostOffice();

                                // A new address replaces any earlier one. Its pincode is set from
                                // the field after the loop.
                                userAddress = new UserAddress();

                                String city = "";
                                String state = "";
                                String region = "";
                                String pincodeStr = pincode;
                                // Each post office with non-empty fields overwrites the values
                                // from earlier entries, so the last one in iteration order wins
                                // per field. For example, taluks "A" then "B" give city "B". City
                                // takes the taluk, or the circle if the taluk is empty. Region
                                // takes the district, or the division if the district is empty.
                                for (PostOffice next : postOfficeCollection) {
                                    if (!StringUtils.isNullOrEmpty(next.getTaluk())) {
                                        city = next.getTaluk();
                                        userAddress.setCity(next.getTaluk());
                                    } else if (!StringUtils.isNullOrEmpty(next.getCircle())) {
                                        city = next.getCircle();
                                        userAddress.setCity(next.getCircle());
                                    }

                                    if (!StringUtils.isNullOrEmpty(next.getState())) {
                                        state = next.getState();
                                        userAddress.setState(next.getState());
                                    }

                                    // A non-empty country is kept as the country, not the state.
                                    if (!StringUtils.isNullOrEmpty(next.getCountry())) {
                                        userAddress.setCountry(next.getCountry());
                                    }

                                    if (!StringUtils.isNullOrEmpty(next.getDistrict())) {
                                        region = next.getDistrict();
                                        userAddress.setRegion(next.getDistrict());
                                    } else if (!StringUtils.isNullOrEmpty(next.getDivision())) {
                                        region = next.getDivision();
                                        userAddress.setRegion(next.getDivision());
                                    }
                                }

                                String address = city + " " + region + " " + region +
                                        " " + state + "  " + pincodeStr;
                                userAddress.setFulladdress1(address);
                                // Set after the loop, so the stored country is "India" whatever
                                // country the loop copied in.
                                userAddress.setCountry("India");
                                userAddress.setPincode(pincode);

                                applyAddressToView();
                            } else {
                                // An empty post-office list is handled like a failed lookup, and
                                // the user picks a state and then a city.
                                showStateSelector();
                            }
                        } else {
                            showStateSelector();
                        }
                    }

                    @Override
                    public void handleError(boolean isConnectivityFailure, String failureReason) {
                        dismissProgressDialog();
                        showStateSelector();
                    }
                });
    }

    /**
     * Opens the first step of the manual fallback. The chosen state returns to
     * addressSelectionListener.onStateSelected.
     */
    private void showStateSelector() {
        LocationPickerDialog dialog = new LocationPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.Select_State));
        bundle.putInt("location_type", 2);
        dialog.setArguments(bundle);
        dialog.setSelectListener(addressSelectionListener);
        dialog.show(getSupportFragmentManager(), getString(R.string.State));
    }

    /**
     * Hides the location layout and shows the personalising layout, then sends the request. The
     * failure paths in submitUserAddress and registerUser swap the two layouts back. Nothing
     * happens if userAddress is null.
     */
    private void continueToOnboarding() {
        if (userAddress != null) {
            binding.userLocationLayout.setVisibility(View.GONE);
            binding.personalisingLayout.setVisibility(View.VISIBLE);

            // updateAddress sends only the address update. Both other branches call registerUser,
            // and updateLocation only changes how buildUserTypeRequest fills in industries.
            if (updateAddress) {
                submitUserAddress(AppPreferences.getString2(this, "loginToken", ""));
            } else {
                if (updateLocation) {
                    registerUser(AppPreferences.getString2(this, "loginToken", ""));
                } else {
                    registerUser(AppPreferences.getString2(this, "loginToken", ""));
                }
            }

        }
    }

    /**
     * Sends the current address, built by buildUserAddressRequest, with the stored login token and
     * userId.
     */
    private void submitUserAddress(String token) {
        // When offline, nothing is sent, the location layout is restored and a message is shown.
        if (NetworkUtils.isConnected(this)) {

            ApiClient.getArtifactApi(this)
                    .updateUserAddress(
                            token,
                            AppPreferences.getString2(this, "userId", ""),
                            buildUserAddressRequest())
                    .enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean success, String failureReason) {
                            BaseResponse body = response.body();
                            // On success the address is saved to preferences, the server message
                            // is shown, or an empty one if the body is null, HomeActivity2 is
                            // opened and this screen finishes. On failure the location layout
                            // returns so the user can retry.
                            if (success) {
                                AppPreferences.saveUserAddress(UserLocationActivity.this, userAddress);
                                String message = body != null ? body.getMessage() : "";
                                DialogHelper.showToast(UserLocationActivity.this, message);
                                Intent intent = new Intent(UserLocationActivity.this, HomeActivity2.class);
                                startActivity(intent);
                                finish();
                            } else {
                                binding.userLocationLayout.setVisibility(View.VISIBLE);
                                binding.personalisingLayout.setVisibility(View.GONE);
                                String message = body != null ? body.getMessage() : "";
                                DialogHelper.showToast(UserLocationActivity.this, message);
                            }
                        }

                        @Override
                        public void handleError(boolean isConnectivityFailure, String failureReason) {
                            binding.userLocationLayout.setVisibility(View.VISIBLE);
                            binding.personalisingLayout.setVisibility(View.GONE);
                            DialogHelper.showToast(UserLocationActivity.this, failureReason);
                        }
                    });
        } else {
            binding.userLocationLayout.setVisibility(View.VISIBLE);
            binding.personalisingLayout.setVisibility(View.GONE);
            DialogHelper.showToast(UserLocationActivity.this, "Please check your internet connection");
        }

    }

    /**
     * Onboards the user with the request from buildUserTypeRequest, which includes the address.
     * Success behaves as in submitUserAddress, and a server refusal only restores the layout and
     * shows the message.
     */
    private void registerUser(String token) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this)
                    .onboardUser(token, buildUserTypeRequest())
                    .enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean success, String failureReason) {
                            BaseResponse body = response.body();
                            if (success) {
                                AppPreferences.saveUserAddress(UserLocationActivity.this, userAddress);
                                String message = body != null ? body.getMessage() : "";
                                DialogHelper.showToast(UserLocationActivity.this, message);
                                Intent intent = new Intent(UserLocationActivity.this, HomeActivity2.class);
                                startActivity(intent);
                                finish();
                            } else {
                                binding.userLocationLayout.setVisibility(View.VISIBLE);
                                binding.personalisingLayout.setVisibility(View.GONE);
                                String message = body != null ? body.getMessage() : "";
                                DialogHelper.showToast(UserLocationActivity.this, message);
                            }
                        }

                        // A call error also sends a report by mail with the version and address,
                        // then shows a support alert. Choosing position 0 in that alert logs the
                        // user out, and any exception there is logged.
                        @Override
                        public void handleError(boolean isConnectivityFailure, String failureReason) {
                            binding.userLocationLayout.setVisibility(View.VISIBLE);
                            binding.personalisingLayout.setVisibility(View.GONE);
                            String msg = "APP Version: "+(double) getVersionCode(UserLocationActivity.this)+""+"Adding address for: " + userAddress.getFulladdress1() + " error:" + failureReason +
                                    "AppVersion:" + appVersion;
                            new SendMailTask(UserLocationActivity.this)
                                    .execute("alerts@storefront.example",
                                            "OnBoarding Api Failed!",msg);

                            if (UserLocationActivity.this != null) {
                                DialogHelper.showAlertWithCallback(UserLocationActivity.this
                                        , "We regret the inconvenience, we shall call you or you can reach us on 9000000000/contact@storefront.example"
                                        , "Open", new DialogHelper.ClickCallback() {
                                            @Override
                                            public void onClick(int position) {
                                                if (position == 0) {
                                                    try {
                                                        logout(UserLocationActivity.this);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Logger.log(e.getMessage());
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    });
        } else {
            binding.userLocationLayout.setVisibility(View.VISIBLE);
            binding.personalisingLayout.setVisibility(View.GONE);
            DialogHelper.showToast(UserLocationActivity.this, "Please check your internet connection");
        }

    }

    /**
     * Shows a dialog that cannot be dismissed by touching outside it. OK opens the system
     * location-source settings, and returning from there runs onResume again.
     */
    public void showLocationSettingsDialog() {
        try {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(UserLocationActivity.this);
            dialogBuilder.setTitle("Location Services Not Active");
            dialogBuilder.setMessage("Please enable Location Services and GPS");
            dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Show location settings when the user acknowledges the alert dialog
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    UserLocationActivity.this.startActivity(intent);
                }
            });
            Dialog alertDialog = dialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the onboarding body from stored preferences plus the current address. The address
     * part comes from buildUserAddressRequest, so userAddress must be set first.
     */
    private UserTypeRequest buildUserTypeRequest() {
        UserTypeRequest request = new UserTypeRequest();
        request.setAddress(buildUserAddressRequest());
        request.setUserId(AppPreferences.getString2(this, "userId", ""));
        request.setUserType(AppPreferences.getString2(this, "BusinessName", ""));
        request.setUserEmail(AppPreferences.getString2(this, "AccountEmail", ""));
        String accountName = AppPreferences.getString2(this, "AccountName", "");
        try {

            ArrayList<IndustryId> indIds = new ArrayList<IndustryId>();
            // With updateLocation and a stored user who has industries, every industry id is sent
            // with the stored user's name. Otherwise a single industry id and the account name
            // come from preferences. An empty name is sent as "".
            if(updateLocation) {
                if (user.getIndustries() != null && user.getIndustries().size() > 0) {
                    for (UserIndustry industry: user.getIndustries()) {
                        IndustryId id = new IndustryId();
                        id.setId(industry.getIndustry_id());
                        indIds.add(id);
                    }

                    if (!StringUtils.isNullOrEmpty(user.getName())){
                        request.setUserName(user.getName());
                    } else {
                        request.setUserName("");
                    }

                    request.setIndustryId(indIds);
                } else {
                    IndustryId id = new IndustryId();
                    id.setId(AppPreferences.getString2(this, "IndustryID", ""));
                    indIds.add(id);
                    request.setIndustryId(indIds);

                    if (!StringUtils.isNullOrEmpty(accountName)) {
                        request.setUserName(accountName);
                    } else {
                        request.setUserName("");
                    }
                }

            } else {
                IndustryId id = new IndustryId();
                id.setId(AppPreferences.getString2(this, "IndustryID", ""));
                indIds.add(id);
                request.setIndustryId(indIds);

                if (!StringUtils.isNullOrEmpty(accountName)) {
                    request.setUserName(accountName);
                } else {
                    request.setUserName("");
                }
            }

        } catch (Exception e) {
            // Any exception in the block above, including a null stored user, lands here. It sends
            // one industry id from preferences, and no user name is set on this path.
            e.printStackTrace();
            Logger.log("Error Occured while adding industries Id in OnBoardingAPI");
            ArrayList<IndustryId> indIds = new ArrayList<IndustryId>();

            IndustryId id = new IndustryId();
            id.setId(AppPreferences.getString2(this, "IndustryID", ""));
            indIds.add(id);

            request.setIndustryId(indIds);
        }



        return request;
    }

    /**
     * Copies userAddress into the request, with region sent as district. It needs a non-null
     * userAddress. An empty or null country becomes "India".
     */
    private UserAddressRequest buildUserAddressRequest() {
        UserAddressRequest request = new UserAddressRequest();

        request.setFulladdress1(userAddress.getFulladdress1());
        request.setFulladdress2(userAddress.getFulladdress2());
        request.setDistrict(userAddress.getRegion());
        request.setCity(userAddress.getCity());
        request.setState(userAddress.getState());

        if (StringUtils.isNullOrEmpty(userAddress.getCountry())) {
            request.setCountry("India");
        } else {
            request.setCountry(userAddress.getCountry());
        }

        request.setPincode(userAddress.getPincode());
        // Latitude and longitude are set only by the geocoding path, so pincode and picker
        // addresses send whatever the new UserAddress holds by default.
        request.setLatitude(userAddress.getLatitude());
        request.setLongitude(userAddress.getLongitude());

        return request;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Disconnects only the client currently held. Instances replaced earlier are not touched.
     */
    @Override
    protected void onStop() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }

        super.onStop();
    }

    /**
     * Asks the Geocoder for at most one English-language address. An IOException gives null, which
     * callers treat like an empty result.
     */
    public List<Address> getAddressesFromLocation(double lat, double lng) {
        Geocoder gcd = new Geocoder(this, Locale.ENGLISH);

        List<Address> addresses = null;
        try {
            addresses = gcd.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return addresses;
    }

    /**
     * Allows one extra geocoding attempt for the whole life of the activity. It is set false on
     * the first empty result and never reset.
     */
    boolean retryGeocode = true;
    /**
     * Reverse-geocodes a point into a new userAddress and applies it on the UI thread. An empty
     * result is retried once and then falls back to the pincode dialog. Any exception, including a
     * missing first address line, is only printed.
     */
    public  void updateAddressFromLocation(double lat, double lng) {
        try {
            List<Address> addresses = getAddressesFromLocation(lat, lng);

            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                if (address != null) {
                    String addressString = address.getAddressLine(0);
                    String address2 = address.getAddressLine(1);

                    // Region prefers the sub-admin area and falls back to the admin area. City
                    // prefers the locality and falls back to the sub-admin area, so both can hold
                    // the same value.
                    String region = address.getSubAdminArea() != null ? address.getSubAdminArea() : address.getAdminArea();
                    String city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                    String stateString = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();



                    // Caps the stored line at 150 characters. For example, a 200-character line
                    // keeps its first 150, and a 40-character line is kept whole.
                    int addressLength = addressString.length() <= 150 ? addressString.length() : 150;
                    userAddress = new UserAddress();
                    userAddress.setCity(city);
                    userAddress.setState(stateString);
                    userAddress.setCountry(country);
                    userAddress.setPincode(postalCode);
                    // The line is kept up to addressLength characters. An empty line gives an
                    // empty address.
                    userAddress.setFulladdress1(addressString.substring(0, addressLength));
                    userAddress.setFulladdress2(addressString.substring(0, addressLength));
                    userAddress.setRegion(region);


                    // Coordinates are stored as strings, with latlong joined by a comma, for
                    // example "12.97,77.59".
                    userAddress.setLatitude(String.valueOf(lat));
                    userAddress.setLongitude(String.valueOf(lng));
                    String latlong = String.valueOf(lat) +"," + String.valueOf(lng);
                    userAddress.setLatlong(latlong);

                    // The view is updated only when the first address line has text. fullAddress
                    // is built here, but the view shows the saved fulladdress1.
                    if (!TextUtils.isEmpty(addressString)) {
                        String fullAddress = addressString;
                        if (!TextUtils.isEmpty(address2)) {
                            fullAddress += "\n" + address2;
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    applyAddressToView();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }

            } else {
                // Retry the lookup once before asking for the pincode
                if (retryGeocode) {
                    // Clearing the flag before the recursive call makes the second empty result
                    // take the pincode path instead of recursing again.
                    retryGeocode = false;
                    updateAddressFromLocation(lat, lng);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPincodeDialog("App is not able to find your location, Please enter your pincode.");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves userAddress, reloads it from preferences and shows its first line. This is the shared
     * finish for the geocode, pincode and city-picker paths.
     */
    private void applyAddressToView() {
        // Runs the click listener on Continue first, before the address is saved and reloaded.
        // onClick then handles it by that view's id.
        binding.continueText.performClick();
        AppPreferences.saveUserAddress(this, userAddress);
        binding.emptyAddressText.setVisibility(View.GONE);
        // The shown text comes from the copy read back from preferences, not from the object built
        // by the caller.
        userAddress = AppPreferences.getUserAddress(this);
        binding.userAddressText.setText(userAddress.getFulladdress1());
        binding.userAddressText.setVisibility(View.VISIBLE);

        if (!binding.continueText.isEnabled()) {
            binding.continueText.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check that the result is from the place selection started in onClick.
        if  (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    // Reads the picked place. A result other than 1000 with RESULT_OK, or null
                    // data, is ignored.
                    Place place = com.google.android.gms.location.places.ui.PlacePicker.getPlace(data, this);

                    double latitude = place.getLatLng().latitude;
                    double longitude = place.getLatLng().longitude;
                    Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
                    // Set before the coordinate check, so even a skipped pick stops the 15 s
                    // timeout from prompting.
                    locationFound = true;

                    // Both coordinates must be above zero. A pick at 12.97, 77.59 is geocoded,
                    // while one with a negative longitude is skipped with no message. This call
                    // runs on the UI thread, unlike the one in onLocationReceived.
                    if (latitude > 0.0 && longitude > 0.0) {
                       updateAddressFromLocation(latitude, longitude);
                    }
                } catch (Exception e) {
                    Logger.log("Unable connect to Geocoder" + e);
                }
            }
        }
    }

    /**
     * Callback from locationHelper. A fix is reverse-geocoded off the main thread, and a null fix
     * opens the pincode dialog at once.
     */
    @Override
    public void onLocationReceived(Location location) {
        // Set even for a null location, so the pending timeout does not open a second pincode
        // dialog.
        locationFound = true;
        try {
            if (location != null) {
                final double latitude = location.getLatitude();
                final double longitude = location.getLongitude();

                String strLatitude = "Latitude: " + location.getLatitude();
                String strLongitude = "Longitude: " + location.getLongitude();


                // Geocoder.getFromLocation blocks, so the lookup runs on a background thread and
                // view updates are posted to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        updateAddressFromLocation(latitude, longitude);
                    }
                }).start();
            } else {
                // The callback may arrive off the UI thread, so the dialog work is posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        showPincodeDialog("App is not able to find your pincode, Please enter your pincode.");
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
