/*
 * Shows the background location Compose screen inside the app theme. The screen receives an action
 * that finishes this activity with RESULT_OK.
 */
package se.pelmevan.permissionsui.backgroundlocation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import theme.AppTheme

class RequestBackgroundLocationActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // remember keyed on the activity keeps one action instance across recompositions.
            val finishActivityAction = remember(this) { FinishActivityAction(this) }
            showPermissionScreen(finishActivityAction)
        }
    }

    @Composable
    fun showPermissionScreen(finishActivityAction: () -> Unit) {
        AppTheme {
            BackgroundLocationScreen(finishActivityAction)
        }
    }
}
