// Stand-in for Jetpack Compose's runtime: `Y.Q_2`, the decompiled callers' name for EffectsKt.
// See stubs/README.md.
package Y

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.effectContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object Q_2 {
    /** LaunchedEffect(key1, block): starts [block] when [key] changes, cancels it when it leaves. */
    @JvmStatic
    fun e(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        val invalid = composer.changed(key)
        val value = composer.rememberedValue()
        if (invalid || value === Composer.Empty) composer.updateRememberedValue(LaunchedEffectImpl(block))
    }

    /** createCompositionCoroutineScope: a scope on the main looper, with [context] added. */
    @JvmStatic
    fun i(context: CoroutineContext, composer: Composer): CoroutineScope {
        return CoroutineScope(effectContext() + SupervisorJob() + context)
    }
}
