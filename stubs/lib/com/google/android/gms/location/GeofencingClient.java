// Stand-in for Play services location: GeofencingClient. It keeps the fences the app registers,
// each with the PendingIntent it gave, in process for the life of the run: a test reads them with
// GeofencingClient.getRegisteredGeofences() / getPendingIntent(requestId). Like the device,
// registering needs ACCESS_FINE_LOCATION (and ACCESS_BACKGROUND_LOCATION from Android 10) granted,
// else the task fails with ApiException(GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION); at most 100
// fences are kept (GEOFENCE_TOO_MANY_GEOFENCES). A fence id registered again replaces the old one.
// Transitions reach the app as a broadcast that GeofencingEvent.fromIntent reads.
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {
    static final int MAX_GEOFENCES = 100;

    private static final Map<String, Registration> fences = new LinkedHashMap<>();

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context;
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        if (!permitted()) {
            return Tasks.forException(new ApiException(GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION,
                    GeofenceStatusCodes.getStatusCodeString(GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION)));
        }
        synchronized (fences) {
            dropExpired();
            int added = 0;
            for (Geofence fence : request.getGeofences()) {
                if (!fences.containsKey(fence.getRequestId())) {
                    added++;
                }
            }
            if (fences.size() + added > MAX_GEOFENCES) {
                return Tasks.forException(new ApiException(GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES,
                        GeofenceStatusCodes.getStatusCodeString(GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES)));
            }
            for (Geofence fence : request.getGeofences()) {
                fences.put(fence.getRequestId(), new Registration(fence, pendingIntent, request.getInitialTrigger()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (fences) {
            Iterator<Registration> it = fences.values().iterator();
            while (it.hasNext()) {
                if (it.next().pendingIntent.equals(pendingIntent)) {
                    it.remove();
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> requestIds) {
        synchronized (fences) {
            for (String id : requestIds) {
                fences.remove(id);
            }
        }
        return Tasks.forResult(null);
    }

    /** The fences registered now and not yet expired, in the order they were added. */
    public static List<Geofence> getRegisteredGeofences() {
        synchronized (fences) {
            dropExpired();
            List<Geofence> out = new ArrayList<>();
            for (Registration registration : fences.values()) {
                out.add(registration.geofence);
            }
            return out;
        }
    }

    /** The PendingIntent that the fence with this id was registered with, or null. */
    public static PendingIntent getPendingIntent(String requestId) {
        synchronized (fences) {
            Registration registration = fences.get(requestId);
            return registration == null ? null : registration.pendingIntent;
        }
    }

    /** The initial trigger of the request that registered this fence, or 0. */
    public static int getInitialTrigger(String requestId) {
        synchronized (fences) {
            Registration registration = fences.get(requestId);
            return registration == null ? 0 : registration.initialTrigger;
        }
    }

    /** Forgets every fence (between tests). */
    public static void clearRegisteredGeofences() {
        synchronized (fences) {
            fences.clear();
        }
    }

    static Geofence registered(String requestId) {
        synchronized (fences) {
            Registration registration = fences.get(requestId);
            return registration == null ? null : registration.geofence;
        }
    }

    private static void dropExpired() {
        long now = System.currentTimeMillis();
        Iterator<Registration> it = fences.values().iterator();
        while (it.hasNext()) {
            long expiration = it.next().geofence.getExpirationTime();
            if (expiration != Geofence.NEVER_EXPIRE && expiration <= now) {
                it.remove();
            }
        }
    }

    private boolean permitted() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static final class Registration {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;

        Registration(Geofence geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
        }
    }
}
