// Stand-in for the Places SDK: Autocomplete, the intent that starts AutocompleteActivity and the
// reading of its result. The result intent names the chosen place by id and the fields asked for;
// getPlaceFromIntent gives that place from the Places table with only those fields.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_MODE = "places/mode";
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_QUERY = "places/initial_query";
    static final String EXTRA_PLACE_ID = "places/place_id";
    static final String EXTRA_STATUS_CODE = "places/status_code";
    static final String EXTRA_STATUS_MESSAGE = "places/status_message";

    private Autocomplete() {}

    public static Place getPlaceFromIntent(Intent intent) {
        String id = intent.getStringExtra(EXTRA_PLACE_ID);
        // The place is looked up by id when the result is read, so an id that is no longer
        // registered throws IllegalArgumentException.
        Place place = id == null ? null : Places.lookup(id);
        if (place == null) {
            throw new IllegalArgumentException("Intent holds no place.");
        }
        return place.withFields(fields(intent));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, 0), intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    static List<Place.Field> fields(Intent intent) {
        List<Place.Field> out = new ArrayList<>();
        ArrayList<String> names = intent.getStringArrayListExtra(EXTRA_FIELDS);
        if (names != null) {
            for (String name : names) {
                out.add(Place.Field.valueOf(name));
            }
        }
        return out;
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String initialQuery;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = new ArrayList<>(fields);
        }

        public IntentBuilder setInitialQuery(String initialQuery) {
            this.initialQuery = initialQuery;
            return this;
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized.");
            }
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names)
                    .putExtra(EXTRA_QUERY, initialQuery);
        }
    }
}
