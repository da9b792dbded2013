// Stand-in for Play services location: GeofencingEvent, read from the intent that a geofence
// transition delivers. Here the transition is the start command's `broadcast` step (or a test's
// intent) with these extras, each an int or a string holding one:
//   geofence_transition  int: Geofence.GEOFENCE_TRANSITION_ENTER (1), _EXIT (2) or _DWELL (4)
//   geofence_ids         string: the request ids of the fences crossed, comma-separated
//   geofence_error       int: a GeofenceStatusCodes code; the event then has an error
// e.g. `broadcast ACTION geofence_transition=1 geofence_ids=project42`. An intent with none of them
// is not a geofencing event: fromIntent gives null. A fence id that is registered with
// GeofencingClient gives that fence; any other id gives a fence that only carries the id.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeofencingEvent {
    public static final String EXTRA_TRANSITION = "geofence_transition";
    public static final String EXTRA_IDS = "geofence_ids";
    public static final String EXTRA_ERROR = "geofence_error";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggering;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggering) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggering = triggering;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !(extras.containsKey(EXTRA_TRANSITION) || extras.containsKey(EXTRA_IDS)
                || extras.containsKey(EXTRA_ERROR))) {
            return null;
        }
        int error = readInt(extras, EXTRA_ERROR, -1);
        if (error != -1) {
            return new GeofencingEvent(error, -1, null);
        }
        List<Geofence> fences = new ArrayList<>();
        Object ids = extras.get(EXTRA_IDS);
        if (ids != null) {
            for (String id : String.valueOf(ids).split(",")) {
                id = id.trim();
                if (id.isEmpty()) {
                    continue;
                }
                Geofence fence = GeofencingClient.registered(id);
                fences.add(fence != null ? fence : new Geofence.Fence(id, 0, 0, 0, 0, Geofence.NEVER_EXPIRE, 0, 0));
            }
        }
        return new GeofencingEvent(-1, readInt(extras, EXTRA_TRANSITION, -1), Collections.unmodifiableList(fences));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggering;
    }

    public Location getTriggeringLocation() {
        return hasError() ? null : LocationServices.deviceLocation();
    }

    private static int readInt(Bundle extras, String key, int fallback) {
        Object value = extras.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException ignored) {
                return fallback;
            }
        }
        return fallback;
    }
}
