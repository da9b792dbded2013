/*
 * Extends LocationCallback with an empty body, keeping every inherited callback unchanged.
 */
package app.ui;

import com.google.android.gms.location.LocationCallback;

public final class LocationUpdateCallback extends LocationCallback {
}
