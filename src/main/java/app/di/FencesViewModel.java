/*
 * Abstract base with no members that gathers the retained-component and service entry points plus
 * four injector interfaces, which a concrete component must implement.
 */
package app.di;

import app.hilt.ActivityComponentHolder;
import app.hilt.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponent;

public abstract class FencesViewModel implements ActivityComponentHolder.RetainedComponentEntryPoint,
        ServiceComponentManager.ServiceEntryPoint, GeneratedComponent, LordeVikInjector, ReInstallReceiverInjector, GeofenceReceiverInjector, RebootReceiverInjector {
}
