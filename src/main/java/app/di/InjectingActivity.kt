package app.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Reflection

abstract class InjectingActivity : ComponentActivity, S7.b_2 {
  @JvmField
  var viewModelHolder: P7.g_2? = null

  @Volatile
  @JvmField
  var componentManager: P7.a_2? = null
  @JvmField
  val componentManagerLock = Any()
  @JvmField
  var injected = false

  /**
   * Registered in the constructor, so the listener is in place before onCreate dispatches
   * context-available callbacks.
   */
  constructor() : super() {
    addOnContextAvailableListener(MainActivityInjector2(this))
  }

  final override fun a(): Any {
    return getComponentManager().a()
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      val defaultFactory = super.defaultViewModelProviderFactory
      val factories = (J7.a_2.b(O7.a_2::class.java, this) as O7.a_2).a()
      val viewModelComponentBuilder = factories.b
      val keySet = factories.a
      return O7.c_2(keySet, defaultFactory, viewModelComponentBuilder)
    }

  fun getComponentManager(): P7.a_2 {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = P7.a_2(this)
        }
      }
    }
    return componentManager!!
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (application is S7.b_2) {
      val retainedComponentManager = getComponentManager().d
      val owner = retainedComponentManager.a
      val factory = P7.b_2(retainedComponentManager.b)
      val store = owner.viewModelStore
      val creationExtras = owner.defaultViewModelCreationExtras
      val provider = w2.c_2(store, factory, creationExtras)
      val reference = Reflection.a(P7.c_2.b_2::class.java)
      val qualifiedName = reference.a()
          ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      // The key has the form ViewModelProvider uses for get(Class), so this finds the same
      // instance that call would return.
      val holder = (provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
          reference) as P7.c_2.b_2).b
      viewModelHolder = holder
      // Filled only when empty, so an existing value is kept.
      if (holder.a == null) {
        holder.a = defaultViewModelCreationExtras
      }
    }
  }

  /**
   * Cleared so the holder keeps no creation extras after this activity is destroyed.
   */
  final override fun onDestroy() {
    super.onDestroy()
    val holder = viewModelHolder
    if (holder != null) {
      holder.a = null
    }
  }
}
