// Stand-in for Jetpack Compose Material Icons (androidx.compose.material.icons): the icon themes
// and the builders that icons are made with. The stand-in's icons carry their name ("Filled.Add")
// and no drawing, since nothing is drawn. See stubs/README.md.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object Icons {
    val Default = Filled

    object Filled
    object Outlined
    object Rounded
    object TwoTone
    object Sharp

    object AutoMirrored {
        val Default = Filled

        object Filled
        object Outlined
        object Rounded
        object TwoTone
        object Sharp
    }
}

const val MaterialIconDimension = 24f

inline fun materialIcon(
    name: String,
    autoMirror: Boolean = false,
    block: ImageVector.Builder.() -> ImageVector.Builder,
): ImageVector = ImageVector.Builder(
    name = name,
    defaultWidth = MaterialIconDimension.dp,
    defaultHeight = MaterialIconDimension.dp,
    viewportWidth = MaterialIconDimension,
    viewportHeight = MaterialIconDimension,
    autoMirror = autoMirror,
).block().build()

inline fun ImageVector.Builder.materialPath(
    fillAlpha: Float = 1f,
    strokeAlpha: Float = 1f,
    pathFillType: PathFillType = PathFillType.NonZero,
    pathBuilder: PathBuilder.() -> Unit,
): ImageVector.Builder = path(
    fill = SolidColor(Color.Black),
    fillAlpha = fillAlpha,
    strokeAlpha = strokeAlpha,
    pathFillType = pathFillType,
    pathBuilder = pathBuilder,
)

/** One image a name, made on first use: the stand-in's icons are their names. */

internal object IconCache {
    private val icons = HashMap<String, ImageVector>()

    fun get(name: String, autoMirror: Boolean = false): ImageVector = synchronized(icons) {
        icons.getOrPut(name) { materialIcon(name, autoMirror) { this } }
    }
}
