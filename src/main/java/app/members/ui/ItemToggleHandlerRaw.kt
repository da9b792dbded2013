/*
 * Passes its CheckboxItem and boolean arguments straight through to onToggle and does nothing
 * else.
 */
package app.members.ui

import app.checklist5.CheckboxItem

class ItemToggleHandlerRaw(val onToggle: (CheckboxItem, Boolean) -> Unit) : Function2<CheckboxItem, Boolean, Unit> {
    override fun invoke(p1: CheckboxItem, p2: Boolean) {
        this.onToggle(p1, p2)
    }
}
