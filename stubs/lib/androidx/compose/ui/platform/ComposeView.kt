// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform): the View that holds a
// composition. It draws nothing: it keeps the CompositionHost (also as its tag, so that a runner
// finds it from the window's decor view) with the locals an Android host provides, taken from its
// context, an activity, and disposes it when that activity is destroyed. See stubs/README.md.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionHost
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ComposeView(context: Context) : FrameLayout(context) {
    private var parent: CompositionContext? = null

    /** The composition shown in this view, once content is set. */
    var host: CompositionHost? = null
        private set

    fun setParentCompositionContext(parent: CompositionContext?) {
        this.parent = parent
    }

    fun setContent(content: @Composable () -> Unit) {
        val h = host ?: CompositionHost(listOf(locals())).also {
            host = it
            tag = it
            val owner = findOwner<LifecycleOwner>()
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        disposeComposition()
                    }
                }
            })
        }
        h.setContent(content)
    }

    fun disposeComposition() {
        host?.dispose()
        host = null
        tag = null
    }

    private inline fun <reified T> findOwner(): T? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is T) return c
            c = c.baseContext
        }
        return null
    }

    private fun locals(): Map<CompositionLocal<*>, Any?> {
        val values = ArrayList<ProvidedValue<*>>()
        val metrics = resources.displayMetrics
        values += LocalContext provides context
        values += LocalConfiguration provides resources.configuration
        values += LocalView provides this
        values += LocalDensity provides Density(metrics.density, resources.configuration.fontScale)
        values += LocalFocusManager provides FocusOwner()
        values += LocalSoftwareKeyboardController provides KeyboardController(this)
        values += LocalUriHandler provides AndroidUriHandler(context)
        // The activity's view tree owners are set by ComponentActivity.setContentView.
        findOwner<LifecycleOwner>()?.let { values += androidx.lifecycle.compose.LocalLifecycleOwner provides it }
        findOwner<ViewModelStoreOwner>()?.let { values += LocalViewModelStoreOwner provides it }
        findOwner<SavedStateRegistryOwner>()?.let { values += LocalSavedStateRegistryOwner provides it }
        findOwner<OnBackPressedDispatcherOwner>()?.let { values += LocalOnBackPressedDispatcherOwner provides it }
        findOwner<ActivityResultRegistryOwner>()?.let { values += LocalActivityResultRegistryOwner provides it }
        return values.associate { it.compositionLocal to it.value }
    }
}

/** Hides and shows the soft keyboard through the input method manager. */
private class KeyboardController(private val view: android.view.View) : SoftwareKeyboardController {
    private val imm get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    override fun show() {
        imm?.showSoftInput(view, 0)
    }

    override fun hide() {
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
