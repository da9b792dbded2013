package app.project.photos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Button
import app.ui.localAuthProvider

@Composable
fun ProjectMenu() {
    // The navigator is read once here and handed to ProjectMenuAction.
    val navigator = localAuthProvider.current
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Same layout as ActionsBar: CenterEnd overrides the Box's TopStart, putting the button
        // mid-height at the right edge.
        Button(
            onClick = ProjectMenuAction(navigator),
            content = ButtonLabelTwo.labelLambda,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(vertical = 8.dp)
        )
    }
}
