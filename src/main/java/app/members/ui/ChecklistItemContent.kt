/*
 * Renders the checklist at the given list index: V.n0_2.d receives a stored ChecklistClickAction
 * over onItemClick, that checklist and showDialog, plus ChecklistCardContent over the checklist
 * and state.
 */
package app.members.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.checklist5.ProjectAndCheckboxes
import se.lordevik.entities.ProjectChecklist

class ChecklistItemContent(
    private val checklists: List<ProjectChecklist>,
    private val onItemClick: (String) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val state: ProjectAndCheckboxes,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A check runs only when the caller left that pair of bits zero; a true result sets the
        // upper bit (4 or 32), a false one the lower bit (2 or 16).
        var dirty = if ((changed and 6) == 0) (if (composer.L(itemScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed.
        if ((dirty and 0x93) == 146 && composer.s()) {
            composer.y()
        } else {
            // index must lie within checklists, or List indexing throws IndexOutOfBoundsException.
            val item = checklists[index]
            composer.M(839127269)
            composer.M(581257754)
            val onItemClick = this.onItemClick
            val argsChanged = composer.L(onItemClick) or composer.l(item)
            var onClick = composer.f()
            // The action is rebuilt when either check returns true or the slot holds
            // Composer.Empty; otherwise the stored action keeps its earlier captures.
            if (argsChanged || onClick === Composer.Empty) {
                onClick = ChecklistClickAction(onItemClick, item, showDialog)
                composer.E(onClick)
            }
            composer.D()
            V.n0_2.d(
                onClick as Function0<*>,
                androidx.compose.foundation.layout.g_2.f(
                    androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f),
                    4f,
                ),
                false,
                null,
                null,
                null,
                null,
                g0.b_2.d(-1057901857, composer, ChecklistCardContent(item, state)),
                composer,
                12582960,
            )
            composer.D()
        }
    }
}
