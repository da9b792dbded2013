package app.di;

/**
 * Concrete subclasses must implement every method of these seven interfaces.
 */
public abstract class FencesViewModel implements P7.c_2.a_2, P7.h_2.a_2, S7.a_2, LordeVikInjector, ReInstallReceiverInjector, GeofenceReceiverInjector, RebootReceiverInjector {
}
