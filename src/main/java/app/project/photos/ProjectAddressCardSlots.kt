/*
 * Holds the address suggestion card's two fixed slot contents: a title taken from string resources
 * and an edit-location icon.
 */
package app.project.photos

import se.lordevik.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditLocation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text as MaterialText

internal object ProjectAddressCardSlots {
    /**
     * Built once and shared by every address suggestion card.
     */
    val topBarLambda: @Composable () -> Unit = { MaterialText(text = stringResource(R.string.home_address_suggestion_title)) }

    /**
     * The icon's content description is null, so accessibility services treat it as decorative.
     */
    val bottomBarLambda: @Composable () -> Unit = { Icon(Icons.Filled.EditLocation, contentDescription = null) }
}
