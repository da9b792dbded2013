// Stand-in for Koin's Compose integration (org.koin.androidx.compose, koin-androidx-compose):
// koinViewModel, which gets a view model from the composition's ViewModelStoreOwner, made by the
// real Koin container (koin-core) the first time. As in Koin, this fails when Koin was not started
// or the view model was not declared. See stubs/README.md.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    scope: Scope = rootKoinScope(),
    noinline parameters: ParametersDefinition? = null,
): T = remember(qualifier, viewModelStoreOwner, key, scope) {
    resolveViewModel(T::class, viewModelStoreOwner, key, qualifier, scope, parameters)
}

/** The root scope of the started Koin container. */
@OptIn(KoinInternalApi::class)
@PublishedApi
internal fun rootKoinScope(): Scope = GlobalContext.get().scopeRegistry.rootScope

/** The owner's view model of [vmClass] under its key, made through [scope] when it has none yet. */
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String? = null,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null,
): T {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = scope.get<T>(vmClass, qualifier, parameters) as V
    }
    val providerKey = key ?: (qualifier?.value?.let { "$it:" } ?: "") + vmClass.java.name
    return ViewModelProvider(viewModelStoreOwner.viewModelStore, factory)[providerKey, vmClass.java]
}
