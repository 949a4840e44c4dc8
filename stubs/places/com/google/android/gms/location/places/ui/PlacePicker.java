// Stand-in for Google Places' PlacePicker (play-services-places, not served here): only the members
// this app calls. There is no picker screen here: the intent names the pick action, and the place
// comes back only when the result intent carries one (EXTRA_PLACE), as a test may set.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.PickedPlace;
import com.google.android.gms.location.places.Place;

public class PlacePicker {
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_PLACE = "selected_place";

    /** The place in the picker's result, or null. */
    public static Place getPlace(Intent data, Context context) {
        if (data == null) {
            return null;
        }
        Object place = data.getSerializableExtra(EXTRA_PLACE);
        return place instanceof PickedPlace ? (PickedPlace) place : null;
    }

    public static class IntentBuilder {
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            // Never throws here, while the library's builder first checks that Play services is
            // available and throws these when it is not.
            return new Intent(ACTION_PICK_PLACE).setPackage(activity.getPackageName());
        }
    }
}
