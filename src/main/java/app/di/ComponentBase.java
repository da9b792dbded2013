/*
 * Abstract base with no members of its own that joins the Hilt activity-retained component
 * interfaces with ActivityComponentManager.ActivityEntryPoint, so a concrete subclass must
 * implement all of their methods.
 */
package app.di;

import app.hilt.ActivityComponentManager;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
