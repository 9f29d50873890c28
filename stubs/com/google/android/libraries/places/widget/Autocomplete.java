/*
 * Stand-in for the Places SDK's Autocomplete helper (not served): builds the intent that opens the
 * stand-in AutocompleteActivity with the wanted place fields, and reads the place or the error
 * status back from its result intent.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_ID = "places.id";
    static final String EXTRA_NAME = "places.name";
    static final String EXTRA_LAT = "places.lat";
    static final String EXTRA_LNG = "places.lng";
    static final String EXTRA_STATUS = "places.status";

    private Autocomplete() {
    }

    public static class IntentBuilder {
        private final List<Place.Field> mFields;

        /**
         * The mode argument is ignored in this stub, so the screen looks the same in every mode,
         * unlike the Places SDK, where the mode chooses between an overlay and a full-screen
         * search.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            mFields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : mFields) names.add(field.name());
            return new Intent(context, AutocompleteActivity.class).putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(EXTRA_LAT)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)) : null;
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME), latLng);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }
}
