/*
 * Stand-in for the Places SDK's Place (not served): a picked place with the fields the app asks
 * for; a field that was not asked for is null.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public enum Field {
        ID, NAME, LAT_LNG
    }

    private final String mId;
    private final String mName;
    private final LatLng mLatLng;

    public Place(String id, String name, LatLng latLng) {
        mId = id;
        mName = name;
        mLatLng = latLng;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }
}
