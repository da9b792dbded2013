/*
 * Turns projects into home list rows: a title, one row per project, then a loading row when there
 * are no projects or a divider otherwise.
 */
package app.home

import se.lordevik.R
import se.lordevik.entities.Project
import java.text.DateFormat
import java.util.Date

internal class ProjectListMapper(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(value: List<Project>): List<ListItem> {
        val list = mutableListOf<ListItem>(ListItem.Title(R.string.projects_title))

        val result = value.map {
            val start = it.start
            val end = it.end
            // Subtitle stays empty unless both start and end dates are set.
            val dates = when {
                start != null && end != null -> formatDates(start, end)
                else -> ""
            }
            ListItem.Project(title = it.name!!, subTitle = dates, projectId = it.documentId!!)
        }

        list.addAll(result)

        // Size 1 means only the title row exists, so an empty project list shows a loading row.
        if (list.size == 1) {
            list += ListItem.LoadingItem
        } else {
            list += ListItem.DividerItem
        }

        return list
    }

    private fun formatDates(start: Date, end: Date): String {
        // Short style in the default locale, joined as "start - end".
        val format = DateFormat.getDateInstance(DateFormat.SHORT)
        return "${format.format(start)} - ${format.format(end)}"
    }

}
