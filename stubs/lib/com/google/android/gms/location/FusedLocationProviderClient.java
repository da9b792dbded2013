// Stand-in for Play services location: FusedLocationProviderClient over the device location that
// LocationServices.setDeviceLocation sets. Calls need ACCESS_FINE_LOCATION or
// ACCESS_COARSE_LOCATION granted, as on a device; without a fix getCurrentLocation gives null.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** Callbacks registered by requestLocationUpdates, with the looper each is called on. */
    private static final Map<LocationCallback, Looper> updates = new LinkedHashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * The priority argument is ignored, so every call gets the same set fix; the public class uses
     * priority to trade accuracy against power.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        if (!permitted()) {
            return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations."));
        }
        if (token != null && token.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        return Tasks.forResult(LocationServices.deviceLocation());
    }

    public Task<Location> getLastLocation() {
        if (!permitted()) {
            return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations."));
        }
        return Tasks.forResult(LocationServices.deviceLocation());
    }

    /**
     * The request's interval and other settings are ignored: the callback gets the current fix at
     * once and then one fix per setDeviceLocation call, where the public class delivers fixes on
     * the request's schedule.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!permitted()) {
            return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations."));
        }
        synchronized (updates) {
            updates.put(callback, looper);
        }
        Location location = LocationServices.deviceLocation();
        if (location != null) {
            post(callback, looper, location);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (updates) {
            updates.remove(callback);
        }
        return Tasks.forResult(null);
    }

    static void deliver(Location location) {
        List<Map.Entry<LocationCallback, Looper>> targets;
        synchronized (updates) {
            targets = new ArrayList<>(updates.entrySet());
        }
        for (Map.Entry<LocationCallback, Looper> target : targets) {
            post(target.getKey(), target.getValue(), location);
        }
    }

    private static void post(LocationCallback callback, Looper looper, Location location) {
        new Handler(looper).post(() -> {
            boolean registered;
            synchronized (updates) {
                registered = updates.containsKey(callback);
            }
            if (registered) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(new Location(location))));
            }
        });
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
