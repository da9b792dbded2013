/*
 * Base activity that links each activity to a lazily created component manager and to a retained
 * holder. onCreate fetches a ViewModel that survives recreation and stores the activity's creation
 * extras in its holder. onDestroy clears that value again, so it is set only while an activity
 * instance is alive.
 */
package app.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.hilt.ActivityComponentHolder
import app.hilt.ActivityComponentManager
import app.hilt.ComponentHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

abstract class InjectingActivity : ComponentActivity, GeneratedComponentManager<Any> {
  @JvmField
  var viewModelHolder: ComponentHolder? = null

  @Volatile
  @JvmField
  var componentManager: ActivityComponentManager? = null
  @JvmField
  val componentManagerLock = Any()
  @JvmField
  var injected = false

  constructor() : super() {
    // Registered in the constructor so the listener runs when ComponentActivity makes the context
    // available, before the rest of a subclass's onCreate body.
    addOnContextAvailableListener(MainActivityInjector2(this))
  }

  final override fun generatedComponent(): Any {
    return getComponentManager().generatedComponent()
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

  /**
   * The volatile field lets the fast path skip the lock, and the second null check inside the lock
   * keeps two threads from each creating a manager.
   */
  fun getComponentManager(): ActivityComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The retained holder is set up only when the application itself is a
    // GeneratedComponentManager; otherwise viewModelHolder stays null.
    if (application is GeneratedComponentManager<*>) {
      val retainedComponentManager = getComponentManager().holder
      val owner = retainedComponentManager.viewModelStoreOwner
      val factory = ActivityComponentHolder.RetainedFactory(retainedComponentManager.context)
      val store = owner.viewModelStore
      val creationExtras = owner.defaultViewModelCreationExtras
      val provider = ViewModelProvider(store, factory, creationExtras)
      val reference = ActivityComponentHolder.RetainedViewModel::class
      val qualifiedName = reference.qualifiedName
          ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      // The key repeats ViewModelProvider's default key format, so this returns the same retained
      // instance that a plain get by class would.
      val holder = (provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
          reference) as ActivityComponentHolder.RetainedViewModel).savedStateHandleHolder
      viewModelHolder = holder
      // Filled only when empty, so a holder retained across recreation keeps the extras it was
      // first given.
      if (holder.manager == null) {
        holder.manager = defaultViewModelCreationExtras
      }
    }
  }

  /**
   * Clearing the holder's value on destroy means a retained holder never keeps an activity's
   * extras beyond that activity's life.
   */
  final override fun onDestroy() {
    super.onDestroy()
    val holder = viewModelHolder
    if (holder != null) {
      holder.manager = null
    }
  }
}
