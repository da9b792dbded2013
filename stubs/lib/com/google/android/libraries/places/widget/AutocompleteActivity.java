// Stand-in for the Places SDK: AutocompleteActivity. It shows no search screen: it searches the
// Places table for its initial query (case-insensitive substring of name or address, name matches
// first) and finishes at once with the best match (RESULT_OK, read with
// Autocomplete.getPlaceFromIntent), RESULT_CANCELED when nothing matches, or RESULT_ERROR with a
// status when Places is not initialised.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent()
                    .putExtra(Autocomplete.EXTRA_STATUS_CODE, 13)
                    .putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, "Places must be initialized."));
        } else {
            List<Place> matches = Places.search(request.getStringExtra(Autocomplete.EXTRA_QUERY));
            if (matches.isEmpty()) {
                setResult(RESULT_CANCELED);
            } else {
                setResult(RESULT_OK, new Intent()
                        .putExtra(Autocomplete.EXTRA_PLACE_ID, matches.get(0).getId())
                        .putStringArrayListExtra(Autocomplete.EXTRA_FIELDS,
                                request.getStringArrayListExtra(Autocomplete.EXTRA_FIELDS)));
            }
        }
        finish();
    }
}
