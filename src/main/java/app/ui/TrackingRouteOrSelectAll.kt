/*
 * One callback with two jobs chosen by kind: kind 0 opens a project's tracking editor route, and
 * any other kind selects a text field's whole text when focus arrives.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController

class TrackingRouteOrSelectAll(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(projectId: Any) {
        val captured = target
        when (kind) {
            0 -> {
                val uid = projectId as String
                val navController = captured as NavHostController
                // Project id "7" yields projects/7/edit/tracking.
                navController.navigate("projects/{projectId}/edit/tracking".replace("{projectId}", uid))
            }

            else -> {
                val focusState = projectId as FocusState
                if (focusState.b()) {
                    val state = captured as MutableState<TextFieldValue>
                    val currentText = state.value.text
                    // Only the selection changes: for the text "abc" it becomes TextRange(0, 3),
                    // which selects all three characters.
                    state.value = state.value.copy(selection = TextRange(0, currentText.length))
                }
            }
        }
    }
}
