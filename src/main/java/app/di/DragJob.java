/*
 * Abstract base with no members that joins Hilt's activity view-model factory entry points,
 * GeneratedComponent and MainActivityInjector; MainActivityComponent extends it and supplies every
 * method.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DragJob implements DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivityInjector {
}
