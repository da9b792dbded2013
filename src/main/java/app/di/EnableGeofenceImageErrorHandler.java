/*
 * Function1 callback that takes a Throwable, reports it with the message "Could not enable
 * geofence image" through the captured worker's error reporter, and returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import se.lordevik.RegisterGeofenceWorker;

public final class EnableGeofenceImageErrorHandler implements Function1<Throwable, Unit> {
    public final RegisterGeofenceWorker $worker;

    public EnableGeofenceImageErrorHandler(RegisterGeofenceWorker registerGeofenceWorker) {
        this.$worker = registerGeofenceWorker;
    }

    @Override
    public final Unit invoke(Throwable it) {
        this.$worker.getErrorReporter().error("Could not enable geofence image", it);
        return Unit.INSTANCE;
    }
}
