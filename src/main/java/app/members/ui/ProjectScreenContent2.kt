/*
 * Adapts a content slot that receives PaddingValues to the task editor. It holds the project data,
 * the store and every edit callback, and on composition forwards them unchanged to taskEditor. The
 * incoming padding becomes a padding modifier.
 */
package app.members.ui

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import app.checklist5.CheckboxItem
import app.checklist5.OverviewData
import app.persistent.CredentialsStore
import se.lordevik.entities.ProjectMember

class ProjectScreenContent2(
	private val project: OverviewData,
	private val actions: CredentialsStore,
	private val title: String,
	private val onTitleChange: (String) -> Unit,
	private val onDescriptionChange: (String) -> Unit,
	private val onImagePick: (Uri) -> Unit,
	private val onCoverPick: (Uri) -> Unit,
	private val onMemberChange: (ProjectMember, Boolean) -> Unit,
	private val onMemberRoleChange: (CheckboxItem, Boolean) -> Unit,
	private val onDateChange: (Long) -> Unit,
	private val onNameChange: (String) -> Unit,
) : @Composable (PaddingValues) -> Unit {
	@Composable
	override fun invoke(paddingValues: PaddingValues) {
		// Every field is passed by name, so reordering taskEditor's parameters cannot silently
		// swap the three String callbacks or the two Uri callbacks.
		taskEditor(
			project = project,
			actions = actions,
			title = title,
			onTitleChange = onTitleChange,
			onDescriptionChange = onDescriptionChange,
			onImagePick = onImagePick,
			onCoverPick = onCoverPick,
			onMemberChange = onMemberChange,
			onMemberRoleChange = onMemberRoleChange,
			onDateChange = onDateChange,
			onNameChange = onNameChange,
			modifier = Modifier.padding(paddingValues),
		)
	}
}
