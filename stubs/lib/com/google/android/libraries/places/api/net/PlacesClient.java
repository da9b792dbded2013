// Stand-in for the Places SDK: PlacesClient over the table that Places.register fills.
// fetchPlace finds a place by id; findCurrentPlace gives the registered places within 1 km of the
// device location (LocationServices.setDeviceLocation), nearest first, with likelihoods that
// fall with distance and add up to 1. Like the SDK, findCurrentPlace needs ACCESS_FINE_LOCATION
// granted and a device fix.
package com.google.android.libraries.places.api.net;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.util.ArrayList;
import java.util.List;

public final class PlacesClient {
    static final int NOT_FOUND = 9013;
    static final int INVALID_REQUEST = 9012;
    static final int LOCATION_UNAVAILABLE = 8;
    static final double CURRENT_PLACE_RADIUS_METRES = 1000.0;

    private final Context context;

    /**
     * PlacesClient in the Places SDK is an interface obtained from Places.createClient; here it is
     * a plain class built straight from a Context.
     */
    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        if (request.getPlaceId() == null || request.getPlaceId().isEmpty()) {
            return Tasks.forException(new ApiException(INVALID_REQUEST, "INVALID_REQUEST: Place ID must not be empty."));
        }
        Place place = Places.lookup(request.getPlaceId());
        if (place == null) {
            return Tasks.forException(new ApiException(NOT_FOUND, "NOT_FOUND: " + request.getPlaceId()));
        }
        return Tasks.forResult(FetchPlaceResponse.newInstance(place.withFields(request.getPlaceFields())));
    }

    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new SecurityException("Missing ACCESS_FINE_LOCATION permission"));
        }
        return LocationServices.getFusedLocationProviderClient(context)
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .continueWithTask(task -> {
                    Location device = task.getResult();
                    if (device == null) {
                        return Tasks.forException(new ApiException(LOCATION_UNAVAILABLE, "Current location is unavailable."));
                    }
                    return Tasks.forResult(FindCurrentPlaceResponse.newInstance(near(device, request.getPlaceFields())));
                });
    }

    /**
     * The SDK ranks places with its own service, while this stub weights each registered place
     * within 1000 m by 1/(1 + metres) and divides by the total; places at 0 m and 99 m get 100/101
     * and 1/101.
     */
    private static List<PlaceLikelihood> near(Location device, List<Place.Field> fields) {
        List<Place> places = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (Place place : Places.registered()) {
            LatLng at = place.getLatLng();
            if (at == null) {
                continue;
            }
            float[] result = new float[1];
            Location.distanceBetween(device.getLatitude(), device.getLongitude(), at.latitude, at.longitude, result);
            if (result[0] > CURRENT_PLACE_RADIUS_METRES) {
                continue;
            }
            int i = 0;
            while (i < distances.size() && distances.get(i) <= result[0]) {
                i++;
            }
            places.add(i, place);
            distances.add(i, (double) result[0]);
        }
        double total = 0;
        double[] weights = new double[places.size()];
        for (int i = 0; i < weights.length; i++) {
            weights[i] = 1.0 / (1.0 + distances.get(i));
            total += weights[i];
        }
        List<PlaceLikelihood> out = new ArrayList<>();
        for (int i = 0; i < weights.length; i++) {
            out.add(PlaceLikelihood.newInstance(places.get(i).withFields(fields), weights[i] / total));
        }
        return out;
    }
}
