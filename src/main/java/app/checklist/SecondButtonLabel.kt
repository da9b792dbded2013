/*
 * Row content for a button label that shows the already-a-member sign-in string resource as text.
 */
package app.checklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

val SecondButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.already_member_signin))
}
