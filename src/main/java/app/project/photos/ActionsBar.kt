/*
 * Shows one button at the right edge of a full-width row, with the R.string.action_one label from
 * ButtonLabelOne, that runs a FencesViewModel when tapped.
 */
package app.project.photos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Button

@Composable
fun ActionsBar() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // FencesViewModel() is passed as onClick, so it is used as the () -> Unit handler, and a
        // new one is built on each recomposition.
        Button(
            onClick = FencesViewModel(),
            content = ButtonLabelOne.labelLambda,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(vertical = 8.dp)
        )
    }
}
