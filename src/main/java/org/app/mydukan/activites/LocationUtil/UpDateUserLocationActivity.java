/*
 * Lets the user enter or edit a postal address and submits it to the server. onCreate wires the
 * views and prefills the form from the user stored in preferences. State and city come from
 * LocationPickerDialog, whose one shared listener records the chosen names and ids; a city can
 * only be picked after a state, because the city dialog is given the state id. On save the fields
 * are validated in a fixed order and gathered into an Address with a comma-joined first line,
 * which is converted to a UserAddressRequest and posted. On success, onboarding is marked complete
 * and HomeActivity2 opens in place of this screen.
 */
package org.app.mydukan.activites.LocationUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.Address;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class UpDateUserLocationActivity extends BaseActivity implements View.OnClickListener {

    TextView cityView,stateView;
    private EditText streetNameInput,districtInput,countryInput,pincodeInput;
    private TextInputLayout streetNameLayout,districtLayout,countryLayout,pincodeLayout;
    Users user;
    private ImageView backButton;
    private Button saveButton;

    /**
     * city and state mirror the text of the two pickers at the moment of selection.
     */
    String city="",emptyText1="",emptyText2="", state = "";
    /**
     * The ids are set only by the dialog listener, so after prefilling they stay empty until the
     * user picks again, even though the views show stored names.
     */
    private String stateId = "", stateName = "";
    private String cityId = "", cityName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_date_user_location);
        Toolbar toolbar=findViewById(R.id.toolbar);
        loadAdView(toolbar);

        streetNameLayout=findViewById(R.id.input_layout_streetname);
        districtLayout=findViewById(R.id.input_layout_Dist);
        countryLayout=findViewById(R.id.input_layout_Contry);
        pincodeLayout=findViewById(R.id.input_layout_Pincode);

        streetNameInput=findViewById(R.id.input_StreetName);
        districtInput=findViewById(R.id.input_DIST);
        countryInput=findViewById(R.id.input_Contry);
        pincodeInput=findViewById(R.id.input_Pincode);

        cityView=findViewById(R.id.cityName);
        stateView=findViewById(R.id.stateName);
        backButton=findViewById(R.id.btn_Button);
        saveButton=findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);

        cityView.setOnClickListener(this);
        stateView.setOnClickListener(this);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Throwable is caught so that a stored user which can't be read still lets the screen
        // open, just with a blank form.
        try {
            user = AppPreferences.getUser(this);
            if (user != null && user.getAddress()!=null)
                fillAddress(user);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }



    @Override
    public void onClick(View view) {
        if (view == null) return;
        switch (view.getId()) {

            case R.id.btn_save:
                submitAddressForm();

                break;

            case R.id.cityName:

                state = stateView.getText().toString();
                // "Select" is the placeholder the listener writes after a state change, so that
                // text is treated like an unset value here.
                if (!"".equals(state) && !"Select".equalsIgnoreCase(state)) {
                    LocationPickerDialog dialog = new LocationPickerDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.Select_City));
                    // location_type, together with the title, tells the dialog what to list; only
                    // the city request also carries stateId.
                    bundle.putInt("location_type", 3);
                    bundle.putString("State", stateId);

                    // The current city text is captured before the dialog opens, so it survives if
                    // nothing is picked.
                    city=cityView.getText().toString();
                    dialog.setArguments(bundle);

                    dialog.setSelectListener(locationListener);
                    dialog.show(getSupportFragmentManager(), getString(R.string.City));
                } else {
                    DialogHelper.showToast(this, "Please select State");
                }
                break;

            case R.id.stateName:

                // The state picker has no precondition and can be reopened at any time.
                LocationPickerDialog dialog = new LocationPickerDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.Select_State));
                bundle.putInt("location_type", 2);
                dialog.setArguments(bundle);
                dialog.setSelectListener(locationListener);
                dialog.show(getSupportFragmentManager(), getString(R.string.State));
                break;

        }
    }

    /**
     * Shared by both dialogs. Picking a state resets the city view to the "Select" placeholder and
     * clears the city name and id, so validateCity rejects the form until a city in the new state
     * is chosen.
     */
    private final LocationSelectListener locationListener = new LocationSelectListener() {
        @Override
        public void onStateSelected(CitisResponse state) {
            stateView.setText(state.getName());
            cityView.setText("Select");
            stateName = state.getName();
            stateId = state.getId();
            cityName = "";
            cityId = "";
        }

        @Override
        public void onCitySelected(City city) {
            cityView.setText(city.getName());
            cityName = city.getName();
            cityId = city.getId();
            UpDateUserLocationActivity.this.city = cityView.getText().toString();
            state = stateView.getText().toString();
        }
    };

    /**
     * The checks run in the order country, pincode, state, city, district; the first one that
     * fails stops submission and focuses its field, so only one error is raised per attempt. The
     * street is optional.
     */
    private void submitAddressForm() {
        if (!validateCountry()) {
            return;
        }

        if (!validatePincode()) {
            return;
        }

        if (!validateState()) {
            return;
        }

        if (!validateCity()) {
            return;
        }

        if (!validateDistrict()) {
            return;
        }
        String addressline1 = "";

        // The "India" default is always overwritten, because validateCountry has already required
        // a non-blank country.
        String inputCity = "", inputDistrict="",inputState="",country="India",pincode="";
        if( !StringUtils.isEmpty(streetNameInput.getText().toString().trim()))
            addressline1 = streetNameInput.getText().toString().trim();
        if( !StringUtils.isEmpty(cityView.getText().toString().trim()))
            inputCity = cityView.getText().toString().trim();
        if( !StringUtils.isEmpty(stateView.getText().toString().trim()))
            inputState = stateView.getText().toString().trim();
        if( !StringUtils.isEmpty(districtInput.getText().toString().trim()))
            inputDistrict = districtInput.getText().toString().trim();

        if( !StringUtils.isEmpty(countryInput.getText().toString().trim()))
            country = countryInput.getText().toString().trim();
        if( !StringUtils.isEmpty(pincodeInput.getText().toString().trim()))
            pincode = pincodeInput.getText().toString().trim();

        Address address = new Address();
        address.setAddresslineTwo(addressline1);
        address.setCity(inputCity);
        address.setDistrict(inputDistrict);
        address.setState(inputState);
        address.setCountry(country);

        // A stored address id is copied, so an existing address is updated; with no stored user or
        // address the id is left unset.
        if(user!=null && user.getAddress()!=null&& !StringUtils.isEmpty(user.getAddress().getUserAddressId())) {
            address.setUserAddressId(user.getAddress().getUserAddressId());
        }
        address.setPincode(pincode);
            // Example: street "12 Main Rd", city Pune, district Pune, state Maharashtra, country
            // India and pincode 411001 give "12 Main Rd,Pune,Pune,Maharashtra,India,411001"; with
            // no street the line starts at the city. Line two holds the street alone.
            address.setAddresslineOne( StringUtils.isEmpty(addressline1)?inputCity+ "," + inputDistrict + "," + inputState+ "," + country+ "," + pincode:addressline1+ "," +inputCity+ "," + inputDistrict + "," + inputState  + "," + country+ "," + pincode);


        // The token is read from preferences under "loginToken"; an empty string is passed when it
        // is absent.
        updateAddress(AppPreferences.getString2(this,"loginToken",""),address);

    }



    /**
     * Prefills only non-empty stored fields, including the street.
     */
    private void fillAddress(Users user) {
        if (user == null || user.getAddress() == null) {
            return;
        }
        Address address = user.getAddress();
        if (!StringUtils.isEmpty(address.getAddresslineTwo())) {
            streetNameInput.setText(address.getAddresslineTwo());
        }
        if (!StringUtils.isEmpty(address.getCity())) {
           cityView.setText(address.getCity());
        }
        if (!StringUtils.isEmpty(address.getState())) {
            stateView.setText(address.getState());
        }
        if (!StringUtils.isEmpty(address.getDistrict())) {
            districtInput.setText(address.getDistrict());
        }

        if (!StringUtils.isEmpty(address.getCountry())) {
            countryInput.setText(address.getCountry());
        }

        if (!StringUtils.isEmpty(address.getPincode())) {
            pincodeInput.setText(address.getPincode());
        }
    }

    /**
     * The keyboard is forced visible only when the view actually takes focus; the soft-input mode
     * then stays set on the window.
     */
    private void focusView(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private boolean validateDistrict() {
        if (districtInput.getText().toString().trim().isEmpty()) {
            districtLayout.setError("Add Country");
            focusView(districtInput);
            return false;
        } else {
            // Disabling the error removes the message shown by an earlier failed attempt, along
            // with the space reserved for it.
            districtLayout.setErrorEnabled(false);
        }
        return true;
    }


    private boolean validateCountry() {
        if (countryInput.getText().toString().trim().isEmpty()) {
            countryLayout.setError("Add Country");
            focusView(countryInput);
            return false;
        } else {
            countryLayout.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validatePincode() {
        if (pincodeInput.getText().toString().trim().isEmpty()) {
            pincodeLayout.setError("Add Country");
            focusView(pincodeInput);
            return false;
        } else {
            pincodeLayout.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateState() {
        if (stateView.getText().toString().trim().isEmpty()) {
            stateView.setError("Add Country");
            focusView(stateView);
            return false;
        }
        return true;
    }

    private boolean validateCity() {
        if (cityView.getText().toString().trim().isEmpty()
                || "Select".equalsIgnoreCase(cityView.getText().toString().trim())) {
            cityView.setError("Add Country");
            focusView(cityView);
            return false;
        }
        return true;
    }

    private void updateAddress(String token,Address address) {
        if(NetworkUtils.isNetworkAvailable(this)) {
            // The request is built from the Address by buildRequest and sent with the "userId"
            // stored in preferences.
            ApiClient.getArtifactApi(this).updateUserAddress(token,AppPreferences.getString2(this,"userId",""),buildRequest(address)).enqueue(new BaseRetrofitCallback<BaseResponse>(this) {

                @Override
                public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                    // The body may be null, in which case the toast falls back to an empty message
                    // on both paths.
                    BaseResponse address1 = response.body();
                    if (success) {
                        DialogHelper.showToast(UpDateUserLocationActivity.this, address1!=null ? address1.getMessage() : "");

                        // The onboarding flag is stored first; finish() then drops this form from
                        // the back stack, so Back from the home screen doesn't return to it.
                        AppPreferences.putBoolean2(UpDateUserLocationActivity.this,"PROFILE_ISONBOARDCOMPLETED",true);
                        Intent intent = new Intent(UpDateUserLocationActivity.this, HomeActivity2.class);
                        startActivity(intent);
                        finish();


                    } else {
                        DialogHelper.showToast(UpDateUserLocationActivity.this, address1!=null ?  address1.getMessage() : "");
                    }

                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(UpDateUserLocationActivity.this, message);

                }


            });
        }
    }

    /**
     * Copies the Address fields one to one, except that an empty country becomes "India";
     * userAddressId is not copied into the request.
     */
    private UserAddressRequest buildRequest(Address address) {
        UserAddressRequest userAddressRequest = new UserAddressRequest();
        userAddressRequest.setFulladdress1(address.getAddresslineOne());
        userAddressRequest.setFulladdress2(address.getAddresslineTwo());
        userAddressRequest.setDistrict(address.getDistrict());
        userAddressRequest.setCity(address.getCity());
        userAddressRequest.setState(address.getState());
        if(StringUtils.isEmpty(address.getCountry()))
            userAddressRequest.setCountry("India");
        else
            userAddressRequest.setCountry(address.getCountry());
        userAddressRequest.setPincode(address.getPincode());
        return userAddressRequest;
    }
}
