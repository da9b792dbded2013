package app.thumbnails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

/**
 * Singletons for buttons.
 */
internal object ButtonSingletons {

    /**
     * Only this module can see these instances. The label is resolved at composition, so it follows
     * configuration changes.
     */
    class PrimaryButtonContent private constructor() {
        companion object {
            val instance: @Composable (RowScope.() -> Unit) = {
                Text(stringResource(R.string.compose))
            }
        }
    }

    val primaryButtonLambda = PrimaryButtonContent.instance


    class SecondaryButtonContent private constructor() {
        companion object {
            val instance: @Composable (RowScope.() -> Unit) = {
                Text(stringResource(R.string.cancel))
            }
        }
    }

    val secondaryButtonLambda = SecondaryButtonContent.instance
}
