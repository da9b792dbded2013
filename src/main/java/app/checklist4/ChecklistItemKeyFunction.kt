/*
 * Supplies each row's UUID as its lazy-list key and ignores the index.
 */
package app.checklist4

import java.util.UUID

class ChecklistItemKeyFunction : (Int, NewCheckList) -> UUID {
    override fun invoke(index: Int, item: NewCheckList) = item.id
}
