/*
 * Bundles a list of checklist strings with a date and a description.
 */
package app.detail

import java.time.LocalDate

data class CheckListAndDateItem(
    val checkLists: List<String>,
    val date: LocalDate,
    val description: String,
)
