/*
 * Forwards each CheckboxItem and boolean pair unchanged to the wrapped onToggle callback.
 */
package app.members.ui

import app.checklist5.CheckboxItem

class ItemToggleHandler(val onToggle: (CheckboxItem, Boolean) -> Unit) : Function2<CheckboxItem, Boolean, Unit> {
    override fun invoke(p1: CheckboxItem, p2: Boolean) {
        this.onToggle(p1, p2)
    }
}
