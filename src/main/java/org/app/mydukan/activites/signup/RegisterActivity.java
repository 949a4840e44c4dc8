/*
 * Drives sign-up, or a location update, in one frame container and saves the device's last known
 * place as the user's address. onCreate picks the start screen from the UPDATELOCATION extra. In
 * normal sign-up it also connects a Google sign-in client, which signOutGoogle uses when the user
 * backs out of industry selection. Location follows a chain: fetchLocation checks permissions,
 * requestLocationPermission asks for fine location with code 99, and once that is granted
 * LocationFetchTask asks the fused provider for the last fix. The fix is reverse-geocoded off the
 * main thread and stored through AppPreferences as a UserAddress. onBackPressed steps back between
 * fragments found by their class-name tags.
 */
package org.app.mydukan.activites.signup;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.fragments.LoginEmailFragment;
import org.app.mydukan.fragments.MobileVerificationFragment;
import org.app.mydukan.fragments.OtpVerificationFragment;
import org.app.mydukan.fragments.SelectBusinessFragment;
import org.app.mydukan.fragments.SelectIndustryFragment;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StoragePermissions;

public class RegisterActivity extends BaseActivity {
    /**
     * Reassigned on every onCreate, so it holds the manager of the latest instance; every fragment
     * transaction and back-press lookup here goes through it.
     */
    private static FragmentManager fragmentManager;
    private GoogleApiClient googleApiClient;
    /**
     * Read from the UPDATELOCATION intent extra. When true, the activity starts at industry
     * selection, builds no Google client and lets every back press fall to the default handling.
     */
    boolean updateLocation = false;
    /**
     * Set in onCreate so that only the first request-code-100 result goes on to ask for location
     * permission.
     */
    private boolean permissionPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);
        fragmentManager = getSupportFragmentManager();

        updateLocation = getIntent().getBooleanExtra("UPDATELOCATION", false);
        if (updateLocation) {
            SelectIndustryFragment selectIndustryFragment = new SelectIndustryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("UPDATELOCATION", updateLocation);
            selectIndustryFragment.setArguments(bundle);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.left_enter, R.anim.right_out)
                    .replace(R.id.frameContainer, selectIndustryFragment, SelectIndustryFragment.class.getSimpleName())
                    .commit();

        } else {

            // The Google client is built and connected only on this path, so in update-location
            // mode it stays null and signOutGoogle does nothing.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            googleApiClient = new GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
            googleApiClient.connect();


            if (savedInstanceState == null) {
                // This instance is tagged with a literal string, while showMobileVerification tags
                // its instances with the class simple name, so a lookup by class name does not
                // find this first one.
                fragmentManager.beginTransaction()
                        .replace(R.id.frameContainer, new MobileVerificationFragment(), "MobileVerification_Fragment")
                        .commit();
            }
        }
        // When canRequestStorage reports false, the location fetch starts at once; otherwise it
        // waits for the request-code-100 result in onRequestPermissionsResult.
        permissionPending = true;
        if (!StoragePermissions.canRequestStorage(this)) {
            fetchLocation();
        }

    }

    protected void showMobileVerification() {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.left_enter, R.anim.right_out)
                .replace(R.id.frameContainer, new MobileVerificationFragment(), MobileVerificationFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (!permissionPending) {
                    return;
                }
                // Clearing the flag before asking turns any repeat of this result into a no-op, so
                // the location prompt is raised at most once per onCreate.
                permissionPending = false;
                requestLocationPermission();

                break;
            case 99:
                // Only the first grant result is checked, because code 99 asks for fine location
                // alone; a denial fetches nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    fetchLocation();
                }

            // Case 99 falls through to default, which hands each result on to the fragments too.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // The first visible fragment in the order below decides where back goes.
        OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) fragmentManager.findFragmentByTag(OtpVerificationFragment.class.getSimpleName());
        LoginEmailFragment loginEmailFragment = (LoginEmailFragment) fragmentManager.findFragmentByTag(LoginEmailFragment.class.getSimpleName());
        SelectIndustryFragment selectIndustryFragment = (SelectIndustryFragment) fragmentManager.findFragmentByTag(SelectIndustryFragment.class.getSimpleName());
        SelectBusinessFragment selectBusinessFragment = (SelectBusinessFragment) fragmentManager.findFragmentByTag(SelectBusinessFragment.class.getSimpleName());

        if (updateLocation) {
            super.onBackPressed();
        } else if (otpVerificationFragment != null && otpVerificationFragment.isVisible()) {

            // Flag 1 is POP_BACK_STACK_INCLUSIVE: it pops the entry with this name and every entry
            // above it, and with no such entry nothing is popped.
            getSupportFragmentManager().popBackStack(OtpVerificationFragment.class.getSimpleName(), 1);

        } else if (loginEmailFragment != null && loginEmailFragment.isVisible()) {

            showMobileVerification();

        } else if (selectIndustryFragment != null && selectIndustryFragment.isVisible()) {
            // Leaving industry selection signs out of Google first, and the stored preferences are
            // cleared once the sign-out result arrives.
            signOutGoogle();
            showMobileVerification();
        } else if (selectBusinessFragment != null && selectBusinessFragment.isVisible()) {

            // A new SelectIndustryFragment is built without arguments, so no UPDATELOCATION flag
            // reaches it from here.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.left_enter, R.anim.right_out)
                    .replace(R.id.frameContainer, new SelectIndustryFragment(), SelectIndustryFragment.class.getSimpleName())
                    .commit();
        } else {
            super.onBackPressed();
        }
    }

    public void signOutGoogle() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                // Sign-out is asynchronous and only starts when the client is connected at call
                // time; the callback clears the preferences whatever status it reports.
                Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status result) {
                        onSignOutResult(result);
                    }

                    public void onSignOutResult(Status status) {
                        // Signed out of Google: clear the stored preferences
                        SharedPreferences preferences = getSharedPreferences("MyDukanPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.clear();
                        editor.commit();
                    }
                });
            }
        }
    }

    private void fetchLocation() {
        // Either fine or coarse access is enough; requestLocationPermission asks only for fine,
        // and if fine is already granted it calls back here.
        if (hasFineLocationPermission() || hasCoarseLocationPermission()) {
            // The task only starts the fused-provider request; the fix comes back later through
            // that request's listeners.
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
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLastLocation() {

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Returns quietly when neither permission is held, so no listener is registered and no
        // address is saved.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }


        // The success listener runs on the AsyncTask thread pool, so onLocationReceived and the
        // blocking geocoder call stay off the main thread; a null location means there is no
        // cached fix and is ignored.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(AsyncTask.THREAD_POOL_EXECUTOR, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {

                if (location != null) {

                    Logger.log("Success: Got last GPS location");

                    onLocationReceived(location);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            // This listener is given no executor, so it runs on the main thread; the error is only
            // logged.
            @Override
            public void onFailure(Exception e) {
                Logger.log("Error trying to get last GPS location");

                e.printStackTrace();
            }
        });
    }

    public void requestLocationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // Both branches make the same request, so the rationale case shows nothing extra;
                // the answer comes back to onRequestPermissionsResult as code 99.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);


                } else {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                }
            } else {

                // With fine location already granted, fetchLocation takes its permitted branch and
                // starts LocationFetchTask, so this call does not loop back here.
                fetchLocation();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and no address is saved.
            e.printStackTrace();
        }
    }

    public void onLocationReceived(Location location) {

        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String msg = "Latitude: " + location.getLatitude() + " Longitude: "
                    + location.getLongitude();
            Logger.log("gotLocation: " + msg);

            saveAddressFromLocation(lat, lng);
        }
    }

    public List<Address> geocodeAddress(double latitude, double longitude){
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Asks for at most 5 matches; an IOException is printed and leaves the result null.
            addresses = geocoder.getFromLocation(latitude,longitude,5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addresses;
    }

    public void saveAddressFromLocation(double latitude, double longitude) {

        List<Address> addresses = geocodeAddress(latitude,longitude);

        try {
          // A null or empty list goes to the failure log; only the first of up to five matches is
          // used.
          if(addresses!=null&&addresses.size()>0&&!addresses.isEmpty()&&addresses.get(0)!=null){

                Address address = addresses.get(0);

                if(address==null){
                    return;
                }
                String address1 = address.getAddressLine(0);
                String address2 = address.getAddressLine(1);
                // Region falls back from the sub-admin area to the admin area, and city from the
                // locality to the sub-admin area, so either can still end up null.
                String region = address.getSubAdminArea()!=null?address.getSubAdminArea():address.getAdminArea();
                String city = address.getLocality()==null?address.getSubAdminArea():address.getLocality();
                String state = address.getAdminArea();
                String country = address.getCountryName();
                String pincode = address.getPostalCode();
                // Caps the stored line at 150 characters: a 200-character line keeps its first
                // 150, and an 80-character line stays whole. A null first line throws here, and
                // the catch below logs the failure.
                int mxLength = address1.length()<=150?address1.length():150;

                // For example, 12.97 and 77.59 become the string "12.97,77.59".
                String combinedLocation = String.valueOf(latitude)+","+String.valueOf(longitude);

                UserAddress userAddress = new UserAddress();
                userAddress.setCity(city);
                userAddress.setState(state);
                userAddress.setCountry(country);
                userAddress.setPincode(pincode);
                userAddress.setFulladdress1(address1.substring(0,mxLength));
                userAddress.setFulladdress2(address1.substring(0,mxLength));
                userAddress.setRegion(region);
                userAddress.setLatitude(String.valueOf(latitude));
                userAddress.setLongitude(String.valueOf(longitude));
                userAddress.setLatlong(combinedLocation);

                // The result is only stored through AppPreferences; nothing is returned to the
                // caller.
                AppPreferences.saveUserAddress(this,userAddress);
                Logger.log(address1);
            }else {
                Logger.log("geoCoding faled");
            }

        } catch (Exception e) {
            Logger.log("geoCoding faled");

            e.printStackTrace();
        }
    }

    /**
     * Its background work only registers the fused-provider request, which returns at once; the
     * fix arrives later through that request's listeners.
     */
    private class LocationFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            requestLastLocation();
            return null;
        }
    }
}
