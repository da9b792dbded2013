/*
 * Renders the account section for one LoadState. It always emits a title string, and adds an error
 * string below it only when the state is LoadState.Failed. The class is itself the composable body
 * and takes the Composer and change flags, so the state it draws is fixed when it is constructed.
 */
package app.account

import se.lordevik.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class AccountScreenContent(
    private val state: LoadState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and composer.s() is true; for
        // example, changed = 6 gives 6 and 3 = 2, so drawing is skipped only when composer.s()
        // returns true, and composer.y() runs instead.
        if ((changed and 3) != 2 || !composer.s()) {
            val modifier: Modifier = Modifier
            val measurePolicy = D.r_2.a(D.d_2.c, l0.c_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.G()
            val localMap = composer.B()
            val materializedModifier = androidx.compose.ui.c_2.c(composer, modifier)
            val constructor = K0.g_2.a_2.b_4
            if (composer.u() !is Y.f_2<*>) {
                Y.j_2.c()
            }
            composer.r()
            if (composer.m()) {
                composer.v(constructor)
            } else {
                composer.C()
            }
            Y.A1_2.a(composer, measurePolicy, K0.g_2.a_2.g_4)
            Y.A1_2.a(composer, localMap, K0.g_2.a_2.f_4)
            val setCompositeKeyHash = K0.g_2.a_2.j
            if (composer.m() || composer.f() != compositeKeyHash) {
                w.T_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Y.A1_2.a(composer, materializedModifier, K0.g_2.a_2.d_4)
            // The title is drawn on every pass through the body, before the state is checked.
            V.D6_2.b(
                P0.d_2.b(composer, R.string.account_information_title), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            composer.M(-344381712)
            // Only Failed adds output, so every other LoadState draws just the title.
            if (this.state is LoadState.Failed) {
                // Error text tinted with the theme's error colour
                V.D6_2.b(
                    P0.d_2.b(composer, R.string.common_error_retrieving_data), null,
                    (composer.z(V.J0_2.a_5) as V.I0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
            }
            composer.D()
            composer.K()
        } else {
            composer.y()
        }
    }
}
