/*
 * Composes the summary of one OverViewData item inside a D.u_2 scope. It takes a text style from
 * field j of the J6_2 provided by K6_2.a_5 and passes both, with a modifier derived from 8.0f, to
 * D6_2.b.
 */
package app.members.ui

import V.D6_2
import V.J6_2
import V.K6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checklist5.OverViewData

class CardTitleContent(val item: OverViewData) : Function3<D.u_2, Composer, Int, Unit> {
    override fun invoke(card: D.u_2, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val summary = item.summary
            val style = (composer.consume(K6_2.a_5) as J6_2).j
            D6_2.b(
                summary, androidx.compose.foundation.layout.g_2.f(Modifier, 8.0f), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
            )
        }
    }
}
