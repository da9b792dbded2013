/*
 * Holds reusable composable lambdas (button and text labels, empty slots, an error label, a
 * centred progress spinner and several icons) as fields of one object. Callers such as
 * ChecklistItemRow reference these fields, so each use gets the same lambda instance. Labels read
 * their text through stringResource during composition, so they follow the current configuration.
 * The drag-indicator vector is built once, on first access, and reused by its icon lambda.
 */
package app.checklist4

import S.a_2
import S.f0_2
import S.t_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.lordevik.R

object ComposableSingletons2 {
    /**
     * The RowScope receiver fits the content slot of a Material button. The text comes from the
     * button string resource.
     */
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button))
    }

    val outlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.outlined_button))
    }

    /**
     * Has no RowScope receiver, so it fits plain composable slots rather than button content.
     */
    val secondaryButtonLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.secondary_button))
    }

    /**
     * Emits nothing, for a slot that must be filled but should show nothing.
     */
    val emptyContent: @Composable () -> Unit = {}

    @JvmField
    val outlinedButtonAltLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.outlined_large_button))
    }

    val textLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.text))
    }

    /**
     * Also emits nothing, but it is a separate instance from emptyContent, so the two are never
     * the same object.
     */
    val emptyPlaceholder: @Composable () -> Unit = {}

    val errorLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.error))
    }

    /**
     * A full-width Column with centred children keeps the spinner horizontally centred in whatever
     * width its slot gives it.
     */
    val loadingIndicator: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * The 12 dp end padding leaves a gap between the icon and whatever follows it in a row.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(
            imageVector = f0_2.a(),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp)
        )
    }

    /**
     * Built on first read and cached for the object's lifetime. Kotlin's lazy is synchronized by
     * default, so concurrent first reads still build the vector only once.
     */
    private val dragIndicatorVector: ImageVector by lazy {
        // A 24 by 24 dp size with a matching 24-unit viewport makes one path unit equal one dp.
        // autoMirror false keeps it unflipped in right-to-left layouts.
        ImageVector.Builder(
            name = "Filled.DragIndicator",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).addPath(
            pathData = PathBuilder().apply {
                // Each moveTo, curve, three reflective curves and close draws one dot of radius 2
                // from four quarter arcs. The 1.1 handle length is about 0.55 of the radius, the
                // usual cubic circle approximation. This first dot starts at (11,18) and passes
                // (9,20), (7,18) and (9,16), so it is centred on (9,18).
                moveTo(x = 11f, y = 18f)
                curveToRelative(dx1 = 0f, dy1 = 1.1f, dx2 = -0.9f, dy2 = 2f, dx3 = -2f, dy3 = 2f)
                reflectiveCurveToRelative(dx1 = -2f, dy1 = -0.9f, dx2 = -2f, dy2 = -2f)
                reflectiveCurveToRelative(dx1 = 0.9f, dy1 = -2f, dx2 = 2f, dy2 = -2f)
                reflectiveCurveToRelative(dx1 = 2f, dy1 = 0.9f, dx2 = 2f, dy2 = 2f)
                close()
                // Dot centred on (9,12), starting at its top point (9,10) and running through
                // (7,12), (9,14) and (11,12).
                moveTo(x = 9f, y = 10f)
                curveToRelative(dx1 = -1.1f, dy1 = 0f, dx2 = -2f, dy2 = 0.9f, dx3 = -2f, dy3 = 2f)
                reflectiveCurveToRelative(dx1 = 0.9f, dy1 = 2f, dx2 = 2f, dy2 = 2f)
                reflectiveCurveToRelative(dx1 = 2f, dy1 = -0.9f, dx2 = 2f, dy2 = -2f)
                reflectiveCurveToRelative(dx1 = -0.9f, dy1 = -2f, dx2 = -2f, dy2 = -2f)
                close()
                // Dot centred on (9,6). The left column now has dots at y 6, 12 and 18.
                moveTo(x = 9f, y = 4f)
                curveToRelative(dx1 = -1.1f, dy1 = 0f, dx2 = -2f, dy2 = 0.9f, dx3 = -2f, dy3 = 2f)
                reflectiveCurveToRelative(dx1 = 0.9f, dy1 = 2f, dx2 = 2f, dy2 = 2f)
                reflectiveCurveToRelative(dx1 = 2f, dy1 = -0.9f, dx2 = 2f, dy2 = -2f)
                reflectiveCurveToRelative(dx1 = -0.9f, dy1 = -2f, dx2 = -2f, dy2 = -2f)
                close()
                // The right column starts here with a dot centred on (15,6), traced from its
                // bottom point (15,8) through (17,6), (15,4) and (13,6).
                moveTo(x = 15f, y = 8f)
                curveToRelative(dx1 = 1.1f, dy1 = 0f, dx2 = 2f, dy2 = -0.9f, dx3 = 2f, dy3 = -2f)
                reflectiveCurveToRelative(dx1 = -0.9f, dy1 = -2f, dx2 = -2f, dy2 = -2f)
                reflectiveCurveToRelative(dx1 = -2f, dy1 = 0.9f, dx2 = -2f, dy2 = 2f)
                reflectiveCurveToRelative(dx1 = 0.9f, dy1 = 2f, dx2 = 2f, dy2 = 2f)
                close()
                // Dot centred on (15,12), the same shape as the left-column dots shifted right by
                // 6.
                moveTo(x = 15f, y = 10f)
                curveToRelative(dx1 = -1.1f, dy1 = 0f, dx2 = -2f, dy2 = 0.9f, dx3 = -2f, dy3 = 2f)
                reflectiveCurveToRelative(dx1 = 0.9f, dy1 = 2f, dx2 = 2f, dy2 = 2f)
                reflectiveCurveToRelative(dx1 = 2f, dy1 = -0.9f, dx2 = 2f, dy2 = -2f)
                reflectiveCurveToRelative(dx1 = -0.9f, dy1 = -2f, dx2 = -2f, dy2 = -2f)
                close()
                // Dot centred on (15,18), which completes a 2 by 3 grid with columns at x 9 and
                // 15.
                moveTo(x = 15f, y = 16f)
                curveToRelative(dx1 = -1.1f, dy1 = 0f, dx2 = -2f, dy2 = 0.9f, dx3 = -2f, dy3 = 2f)
                reflectiveCurveToRelative(dx1 = 0.9f, dy1 = 2f, dx2 = 2f, dy2 = 2f)
                reflectiveCurveToRelative(dx1 = 2f, dy1 = -0.9f, dx2 = 2f, dy2 = -2f)
                reflectiveCurveToRelative(dx1 = -0.9f, dy1 = -2f, dx2 = -2f, dy2 = -2f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f
        ).build()
    }

    /**
     * contentDescription null marks the icon as decorative for accessibility. Icon's default tint
     * replaces the black path fill with the current content colour.
     */
    val dragIndicatorIcon: @Composable () -> Unit = {
        Icon(imageVector = dragIndicatorVector, contentDescription = null)
    }

    /**
     * Has no modifier, so unlike iconContent it gets no end padding.
     */
    val trailingIcon: @Composable () -> Unit = {
        Icon(t_2.a(), contentDescription = null)
    }

    /**
     * Used as the TextButton content in ChecklistItemRow. The inner Row centres the icon
     * vertically against the almost string label.
     */
    val textButtonLabel: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(a_2.a(), contentDescription = null)
            Text(stringResource(R.string.almost))
        }
    }
}
