/*
 * Holds the composable labels for the push screen buttons, each a Text read from a string resource
 * inside a row.
 */
package app.push

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

object ButtonContent {

    /**
     * Used as the content of the permission request button in PermissionContent.
     */
    val firstButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.notifications_permission_rationale_button))
    }

    val secondButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.test_push_notification_text))
    }

    val thirdButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.test_local_notification_text))
    }
}
