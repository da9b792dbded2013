/*
 * Interface for a component that injects a ReRigesterGeoFenceBroadcastReceiver passed to it.
 */
package app.di;

import se.lordevik.ReRigesterGeoFenceBroadcastReceiver;

public interface GeofenceReceiverInjector {
    void injectGeofenceReceiver(ReRigesterGeoFenceBroadcastReceiver reRigesterGeoFenceBroadcastReceiver);
}
