/*
 * Function1 callback that reports a Throwable through the captured worker's error reporter with
 * the message "Could not remove all geofences", then returns Unit; the worker is fixed at
 * construction.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import se.lordevik.RegisterGeofenceWorker;

public final class RemoveGeofencesErrorHandler implements Function1<Throwable, Unit> {
    public final RegisterGeofenceWorker $worker;

    public RemoveGeofencesErrorHandler(RegisterGeofenceWorker registerGeofenceWorker) {
        this.$worker = registerGeofenceWorker;
    }

    @Override
    public final Unit invoke(Throwable it) {
        this.$worker.getErrorReporter().error("Could not remove all geofences", it);
        return Unit.INSTANCE;
    }
}
