/*
 * Composes a V.W_2.a call inside a RowScope. It passes a remembered action built from onClick, a
 * modifier derived from Modifier with 1.0f and 8.0f, and the ComposableLambdas.buttonLabelTwo
 * content. The remembered action lives in its own replace group, which is closed before V.W_2.a is
 * called.
 */
package app.members.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BottomBarButton(val onClick: Function0<Unit>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, mask: Int) {
        // Skips only when mask and 17 give 16 while the composer is skipping: mask 16 skips,
        // whereas mask 17 or 0 always composes.
        if ((mask and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(1008545424)
        val changed = composer.changed(onClick)
        var action = composer.rememberedValue()
        // The action is rebuilt only when onClick changes or nothing is remembered yet, so the
        // action stays stable across recompositions.
        if (changed || action === Composer.Empty) {
            action = RunCallbackAction(onClick)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        V.W_2.a(
            action as Function0<Unit>,
            androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f), 8.0f),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ComposableLambdas.buttonLabelTwo as androidx.compose.runtime.internal.ComposableLambda,
            composer,
            805306416,
            508
        )
    }
}
