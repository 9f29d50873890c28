/*
 * Stand-in for the Places SDK's autocomplete screen (not served), built in code: a text field and
 * a list of the places of its own small table whose name contains the typed text. Tapping a row
 * returns RESULT_OK with the asked fields of that place; back returns RESULT_CANCELED; without
 * Places.initialize it returns RESULT_ERROR with a Status.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    /**
     * id, name, latitude, longitude.
     */
    private static final Object[][] PLACES = {
            {"place-hanoi", "Hanoi", 21.0285, 105.8542},
            {"place-london", "London", 51.5074, -0.1278},
            {"place-new-york", "New York", 40.7128, -74.0060},
            {"place-tokyo", "Tokyo", 35.6762, 139.6503},
            {"place-paris", "Paris", 48.8566, 2.3522},
            {"place-sydney", "Sydney", -33.8688, 151.2093},
            {"place-cairo", "Cairo", 30.0444, 31.2357},
            {"place-sao-paulo", "Sao Paulo", -23.5505, -46.6333},
            {"place-moscow", "Moscow", 55.7558, 37.6173},
            {"place-mumbai", "Mumbai", 19.0760, 72.8777},
    };

    private final List<Object[]> mShown = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first")));
            finish();
            return;
        }
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setHint("Search");
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                row.setOnClickListener(v -> choose(mShown.get(position)));
                return row;
            }
        };
        list.setAdapter(mAdapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        filter("");
    }

    /**
     * This stub looks only in its fixed table of ten places and keeps those whose name contains
     * the trimmed text, ignoring case. Empty text therefore lists all ten. The real screen asks
     * the Places service for predictions instead.
     */
    private void filter(String text) {
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        mShown.clear();
        mAdapter.clear();
        for (Object[] place : PLACES) {
            if (((String) place[1]).toLowerCase(Locale.ROOT).contains(wanted)) {
                mShown.add(place);
                mAdapter.add((String) place[1]);
            }
        }
    }

    private void choose(Object[] place) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        Intent result = new Intent();
        if (fields.contains("ID")) result.putExtra(Autocomplete.EXTRA_ID, (String) place[0]);
        if (fields.contains("NAME")) result.putExtra(Autocomplete.EXTRA_NAME, (String) place[1]);
        if (fields.contains("LAT_LNG")) {
            result.putExtra(Autocomplete.EXTRA_LAT, (double) place[2]).putExtra(Autocomplete.EXTRA_LNG, (double) place[3]);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
