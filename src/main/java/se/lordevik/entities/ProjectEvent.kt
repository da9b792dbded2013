/*
 * Models an event within a project as a data class; all fields default to null except
 * checkListItemsCompleted, which is a non-null empty list by default.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.E_2
import b6.e_2
import java.util.Date

@Keep
data class ProjectEvent(
    @e_2
    val documentId: String? = null,
    var type: String? = null,
    var description: String? = null,
    var workers: MutableMap<String, String>? = null,
    var creatorUserId: String? = null,
    var imageId: String? = null,
    var checkListItemsCompleted: List<String> = emptyList(),
    var date: Date? = null,
    @E_2
    var timestamp: Date?= null
) {
    companion object
}
