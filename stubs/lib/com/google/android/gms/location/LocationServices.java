// Stand-in for Play services location: LocationServices, the entry point for the fused location
// and geofencing clients. The device's location is whatever a test or the start command's runner
// last set with setDeviceLocation(lat, lng); until then the device has no fix.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;

public final class LocationServices {
    private static Location deviceLocation;

    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context.getApplicationContext());
    }

    /** Puts the device at this place; location update callbacks get the new fix. */
    public static void setDeviceLocation(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        synchronized (LocationServices.class) {
            deviceLocation = location;
        }
        FusedLocationProviderClient.deliver(location);
    }

    /** Takes the device's fix away again. */
    public static synchronized void clearDeviceLocation() {
        deviceLocation = null;
    }

    static synchronized Location deviceLocation() {
        return deviceLocation == null ? null : new Location(deviceLocation);
    }
}
