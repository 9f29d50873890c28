/*
 * Stand-in for the maps SDK's LatLng (play-services-maps, not on the class path), which the
 * Places stand-in's Place returns: a latitude/longitude pair in degrees.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
