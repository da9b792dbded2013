/*
 * Builds a card body in two calls. E.b_2.a gets a remembered MemberListItems made from listHolder
 * and onToggle. V.W_2.a then gets a remembered action from onClick, a modifier passed through
 * card.a, and DialogLambdas.dismissLambda. Each remembered value has its own replace group and is
 * rebuilt only when its inputs change.
 */
package app.members.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checklist5.ProjectAndCheckboxes
import se.lordevik.entities.ProjectMember

class MemberCardBar(
    val listHolder: ProjectAndCheckboxes,
    val onToggle: Function2<ProjectMember, Boolean, Unit>,
    val onClick: Function0<Unit>
) : Function3<D.u_2, Composer, Int, Unit> {
    override fun invoke(card: D.u_2, composer: Composer, mask: Int) {
        // If mask and 6 is 0, the card's change state is added: mask 0 becomes 4 when card changed
        // and 2 otherwise.
        val dirty = if ((mask and 6) == 0) mask or (if (composer.changed(card)) 4 else 2) else mask
        // Skipping needs dirty and 19 to equal 18: dirty 18 skips, while dirty 20 does not.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-861129322)
        // A different listHolder instance or a changed onToggle rebuilds the handler.
        val listChanged = composer.changedInstance(listHolder) or composer.changed(onToggle)
        var handler = composer.rememberedValue()
        if (listChanged || handler === Composer.Empty) {
            handler = MemberListItems(listHolder, onToggle)
            composer.updateRememberedValue(handler)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        E.b_2.a(
            null, null, null, false, null, null, null, false, handler as Function1<E.D_2, Unit>,
            composer, 0, 255
        )
        composer.startReplaceGroup(-861085505)
        val clickChanged = composer.changed(onClick)
        var click = composer.rememberedValue()
        if (clickChanged || click === Composer.Empty) {
            click = RunCallbackAction(onClick)
            composer.updateRememberedValue(click)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        V.W_2.a(
            click as Function0<Unit>,
            card.a(
                androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f), 8.0f),
                l0.c_2.a_2.n
            ),
            false, null, null, null, null, null, null,
            DialogLambdas.dismissLambda as androidx.compose.runtime.internal.ComposableLambda, composer, 805306368, 508
        )
    }
}
