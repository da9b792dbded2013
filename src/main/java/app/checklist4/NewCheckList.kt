/*
 * Immutable value that pairs a UUID id with input and label strings.
 */
package app.checklist4

import java.util.UUID

data class NewCheckList(
    val id: UUID,
    val input: String,
    val label: String
) {
    override fun toString(): String {
        return "NewCheckList(id=$id, input=$input, label=$label)"
    }
}
