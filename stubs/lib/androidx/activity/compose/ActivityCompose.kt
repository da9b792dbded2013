// Stand-in for AndroidX activity-compose (androidx.activity.compose): setContent, the activity's
// composition locals, BackHandler and activity result launchers, on the real activity,
// OnBackPressedDispatcher and ActivityResultRegistry. See stubs/README.md.
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

/**
 * Shows [content] as the activity's content: a [ComposeView] set as the content view (or the one
 * already there), whose composition host the start command's runner finds from the decor view.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setParentCompositionContext(parent)
        existing.setContent(content)
    } else {
        val view = ComposeView(this)
        view.setParentCompositionContext(parent)
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.setContent(content)
    }
}

object LocalOnBackPressedDispatcherOwner {
    private val LocalOnBackPressedDispatcherOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf { null }

    /**
     * current is null unless a value was provided through provides, so BackHandler fails its check
     * without a provider. In activity-compose, current instead falls back to the view tree's owner
     * and then to the context's activity.
     */
    val current: OnBackPressedDispatcherOwner?
        @Composable get() = LocalOnBackPressedDispatcherOwner.current

    infix fun provides(dispatcherOwner: OnBackPressedDispatcherOwner): ProvidedValue<OnBackPressedDispatcherOwner?> =
        LocalOnBackPressedDispatcherOwner.provides(dispatcherOwner)
}

object LocalActivityResultRegistryOwner {
    private val LocalComposition: ProvidableCompositionLocal<ActivityResultRegistryOwner?> = compositionLocalOf { null }

    /**
     * current here is null unless provided, so rememberLauncherForActivityResult throws without a
     * provider. The activity-compose version falls back to the view tree's owner and then to the
     * context's activity.
     */
    val current: ActivityResultRegistryOwner?
        @Composable get() = LocalComposition.current

    infix fun provides(registryOwner: ActivityResultRegistryOwner): ProvidedValue<ActivityResultRegistryOwner?> =
        LocalComposition.provides(registryOwner)
}

/** Calls [onBack] for a back press while [enabled] and in the composition. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val backCallback = remember { BackCallback(enabled, currentOnBack) }
    SideEffect { backCallback.isEnabled = enabled }
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose { backCallback.remove() }
    }
}

private class BackCallback(enabled: Boolean, val onBack: State<() -> Unit>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBack.value()
    }
}

/** A launcher that the composition keeps registered with the activity result registry. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val launcher: ActivityResultLauncherHolder<I>,
    private val currentContract: State<ActivityResultContract<I, O>>,
) : ActivityResultLauncher<I>() {
    override val contract: ActivityResultContract<I, *> get() = currentContract.value

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        launcher.launch(input, options)
    }

    @Deprecated("Registration is managed by the composition", level = DeprecationLevel.ERROR)
    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }
}

internal class ActivityResultLauncherHolder<I> {
    var launcher: ActivityResultLauncher<I>? = null

    fun launch(input: I, options: ActivityOptionsCompat?) {
        checkNotNull(launcher) { "Launcher has not been initialized" }.launch(input, options)
    }

    fun unregister() {
        launcher?.unregister()
        launcher = null
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    // The key is kept with remember, not rememberSaveable as in activity-compose. A recreated
    // activity therefore registers a fresh key, and a result sent to the old key never reaches
    // this onResult.
    val key = remember { UUID.randomUUID().toString() }
    val registry = checkNotNull(LocalActivityResultRegistryOwner.current) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
    }.activityResultRegistry
    val realLauncher = remember { ActivityResultLauncherHolder<I>() }
    val returnedLauncher = remember { ManagedActivityResultLauncher(realLauncher, currentContract) }
    DisposableEffect(registry, key, contract) {
        realLauncher.launcher = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { realLauncher.unregister() }
    }
    return returnedLauncher
}
