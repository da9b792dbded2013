/*
 * Row content for a button label that shows the not-yet-a-member sign-up string resource as text.
 */
package app.checklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

val FirstButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.not_yet_a_member_signup))
}
