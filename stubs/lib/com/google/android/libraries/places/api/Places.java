// Stand-in for the Places SDK: Places, initialised with an API key before clients are made, and
// the in-process table of places every PlacesClient answers from. A test or the runner fills the
// table with Places.register(place) (and empties it with clearRegistered()); searches match a
// case-insensitive substring of a place's name or address.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Places {
    private static final Map<String, Place> table = new LinkedHashMap<>();
    private static volatile String apiKey;

    private Places() {}

    public static void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(context.getApplicationContext());
    }

    /** Adds a place to the table (a place with the same id is replaced). The place needs an id. */
    public static void register(Place place) {
        if (place.getId() == null) {
            throw new IllegalArgumentException("A registered place needs an id.");
        }
        synchronized (table) {
            table.put(place.getId(), place);
        }
    }

    public static void clearRegistered() {
        synchronized (table) {
            table.clear();
        }
    }

    /** The registered place with this id, or null. */
    public static Place lookup(String placeId) {
        synchronized (table) {
            return table.get(placeId);
        }
    }

    /** Every registered place, in the order registered. */
    public static List<Place> registered() {
        synchronized (table) {
            return new ArrayList<>(table.values());
        }
    }

    /** Registered places whose name or address holds the query, ignoring case; name matches first. */
    public static List<Place> search(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Place> byName = new ArrayList<>();
        List<Place> byAddress = new ArrayList<>();
        if (q.isEmpty()) {
            return byName;
        }
        for (Place place : registered()) {
            if (place.getName() != null && place.getName().toLowerCase(Locale.ROOT).contains(q)) {
                byName.add(place);
            } else if (place.getAddress() != null && place.getAddress().toLowerCase(Locale.ROOT).contains(q)) {
                byAddress.add(place);
            }
        }
        byName.addAll(byAddress);
        return byName;
    }
}
