/*
 * Holds composable lambdas for the notice dialog that are created once and shared across uses: two
 * button labels and a row text, each reading its text from string resources at composition. The
 * second label draws a notifications icon whose vector is built on first composition and kept in a
 * private field for later ones.
 */
package app.ui.notice

import se.lordevik.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

internal object ComposableSingletons {
    val buttonLabelOne: @Composable () -> Unit = {
        Text(stringResource(R.string.txt_notice_dialog_button_label_one))
    }

    // Built once on first use, then reused
    private var icon: ImageVector? = null

    val buttonLabelTwo: @Composable () -> Unit = {
        val imageVector = icon ?: materialIcon(name = "Filled.Notifications") {
            materialPath {
                moveTo(12.0f, 22.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                horizontalLineToRelative(-4.0f)
                curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                close()
                moveTo(18.0f, 16.0f)
                verticalLineToRelative(-5.0f)
                curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                lineTo(13.5f, 4.0f)
                curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                verticalLineToRelative(0.68f)
                curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                verticalLineToRelative(5.0f)
                lineToRelative(-2.0f, 2.0f)
                verticalLineToRelative(1.0f)
                horizontalLineToRelative(16.0f)
                verticalLineToRelative(-1.0f)
                lineToRelative(-2.0f, -2.0f)
                close()
            }
        }.also {
            icon = it
        }
        Icon(
            imageVector,
            contentDescription = stringResource(R.string.txt_notice_dialog_button_icon_notifications)
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed where row-scoped content is expected, such
     * as a button's content slot.
     */
    val textOne: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.txt_notice_dialog_button_text_one))
    }
}
