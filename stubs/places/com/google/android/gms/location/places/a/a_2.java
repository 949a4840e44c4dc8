// Stand-in for Google Places' PlacePicker (play-services-places, not served here): only the members
// this app calls. There is no picker screen here: the intent names the pick action, and the place
// comes back only when the result intent carries one (EXTRA_PLACE), as a test may set.
package com.google.android.gms.location.places.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.b_2;

public class a_2 {
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_PLACE = "selected_place";

    /** getPlace: the place in the picker's result, or null. */
    public static b_2 a(Intent data, Context context) {
        if (data == null) {
            return null;
        }
        Object place = data.getSerializableExtra(EXTRA_PLACE);
        return place instanceof b_2 ? (b_2) place : null;
    }

    /** IntentBuilder */
    public static class a_3 {
        /** build */
        public Intent a(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE).setPackage(activity.getPackageName());
        }
    }
}
