// Stand-in for Google Places (play-services-places, not served here): only the members this app calls.
package com.google.android.gms.location.places;

import java.io.Serializable;

/** A chosen place: its address, name and coordinates. */
public interface Place extends Serializable {
    CharSequence getAddress();

    CharSequence getName();

    /**
     * Returns the nested LatLng, while the Places API returns
     * com.google.android.gms.maps.model.LatLng.
     */
    LatLng getLatLng();

    /** Coordinates of a place. */
    final class LatLng implements Serializable {
        public final double latitude;
        public final double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
