/*
 * Supplies row content: one element from V.W_2.a receives a stored ButtonScopeCallback over
 * onClick, a modifier built from the 1.0f and 8f values, and ButtonLambdas.saveLambda.
 */
package app.members.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BottomBarContent(
    private val onClick: () -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Runs the else branch unless changed has bit 4 set and bit 0 clear and s() returns true:
        // 16 qualifies, while 17 and 0 do not.
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.y()
        } else {
            composer.M(-256265938)
            val onClick = this.onClick
            val clickChanged = composer.L(onClick)
            var callback = composer.f()
            // The stored callback is replaced only when L returns true for onClick or the slot
            // holds Composer.Empty.
            if (clickChanged || callback === Composer.Empty) {
                callback = ButtonScopeCallback(onClick)
                composer.E(callback)
            }
            composer.D()
            V.W_2.a(
                callback as Function0<*>,
                androidx.compose.foundation.layout.g_2.f(
                    androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f),
                    8f,
                ),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ButtonLambdas.saveLambda as Function3<*, *, *, *>,
                composer,
                805306416,
                508,
            )
        }
    }
}
