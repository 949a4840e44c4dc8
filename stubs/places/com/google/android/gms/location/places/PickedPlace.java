// Stand-in for Google Places (play-services-places, not served here): the Place the picker hands back.
package com.google.android.gms.location.places;

/** A place with a name, an address and coordinates. */
public class PickedPlace implements Place {
    private final String name;
    private final String address;
    private final LatLng latLng;

    public PickedPlace(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latLng = new LatLng(latitude, longitude);
    }

    @Override
    public CharSequence getAddress() {
        return address;
    }

    @Override
    public CharSequence getName() {
        return name;
    }

    @Override
    public LatLng getLatLng() {
        return latLng;
    }
}
