/*
 * Builds the project menu's entries from the loaded permissions. Most buttons appear only when
 * their permission flag is set, while the plain text button and the edit action are always shown.
 */
package app.projects

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class MoreActionsMenuContent(
    private val state: ProjectViewLoadedData,
    private val title: String,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit
) {

    @Composable
    fun ColumnScope.Content() {
        val projectPermissions = state.projectPermissions
        if (projectPermissions.showHint) LocalizedHintButton(title)
        LocalizedTextButton(title)
        if (projectPermissions.showFolderPicker) FolderPickerButton(title)
        if (projectPermissions.showSubtitle) LocalizedSubtitleButton(title)
        ActionButton(
            onClick = { onEdit() }
        )
        // The summary button shares the showSubtitle flag, so the subtitle and summary entries
        // appear or disappear together.
        if (projectPermissions.showSubtitle) LocalizedSummaryButton(title)
        if (projectPermissions.showCaption) LocalizedCaptionButton(title)
        if (projectPermissions.showLink) LocalizedLinkButton(title)
        if (projectPermissions.showTitle) LocalizedTitleButton(title)
        if (projectPermissions.showDelete) DeleteButton(onDelete)
    }

}
