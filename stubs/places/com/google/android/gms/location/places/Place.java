// Stand-in for Google Places (play-services-places, not served here): only the members this app calls.
package com.google.android.gms.location.places;

import java.io.Serializable;

/** A chosen place: a() address, b() name, c() coordinates. */
public interface Place extends Serializable {
    CharSequence a();

    CharSequence b();

    LatLng c();

    /** Coordinates of a place: a latitude, b longitude. */
    final class LatLng implements Serializable {
        public final double a;
        public final double b;

        public LatLng(double latitude, double longitude) {
            this.a = latitude;
            this.b = longitude;
        }
    }
}
