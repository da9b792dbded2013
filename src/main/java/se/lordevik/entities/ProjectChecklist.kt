/*
 * Models a project checklist as a data class with null-default fields, and offers a factory that
 * fills every field except documentId.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.e_2

@Keep
data class ProjectChecklist(
    @e_2
    val documentId: String? = null,
    var title: String? = null,
    var text: String? = null,
    var version: String? = null,
    var locked: Boolean? = null,
    var checklistItems: MutableList<ChecklistItem>? = null,
) {
    companion object {
        /**
         * Leaves documentId null and stores items by reference, so later changes to that list also
         * show up in the checklist.
         */
        fun create(
            title: String,
            text: String?,
            version: String?,
            locked: Boolean,
            items: MutableList<ChecklistItem>,
        ): ProjectChecklist {
            return ProjectChecklist(
                title = title,
                text = text,
                version = version,
                locked = locked,
                checklistItems = items
            )
        }
    }
}
