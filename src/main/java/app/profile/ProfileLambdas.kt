package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

/**
 * The profile screen's shared content lambdas.
 */
object ProfileLambdas {
    /** The logout button's label. */
    @JvmField
    val logoutButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.account_logout)) }
}
