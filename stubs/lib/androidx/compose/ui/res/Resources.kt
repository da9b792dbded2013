// Stand-in for Jetpack Compose UI (androidx.compose.ui.res): resources read from the real Android
// resources of the composition's context. See stubs/README.md.
package androidx.compose.ui.res

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

@Composable
@ReadOnlyComposable
internal fun resources(): Resources {
    LocalConfiguration.current
    return LocalContext.current.resources
}

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = resources().getString(id)

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String = resources().getString(id, *formatArgs)

@Composable
@ReadOnlyComposable
fun stringArrayResource(id: Int): Array<String> = resources().getStringArray(id)

@Composable
@ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int): String = resources().getQuantityString(id, count)

@Composable
@ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    resources().getQuantityString(id, count, *formatArgs)

@Composable
@ReadOnlyComposable
fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))

/**
 * Divides the pixel size by the resources' display density, where Compose divides by LocalDensity,
 * so the two can differ when LocalDensity is given another value.
 */
@Composable
@ReadOnlyComposable
fun dimensionResource(id: Int): Dp = resources().let { Dp(it.getDimension(id) / it.displayMetrics.density) }

@Composable
@ReadOnlyComposable
fun integerResource(id: Int): Int = resources().getInteger(id)

@Composable
@ReadOnlyComposable
fun booleanResource(id: Int): Boolean = resources().getBoolean(id)

/**
 * A painter for a drawable resource: an image is decoded into a bitmap; a vector drawable, which
 * the stand-in doesn't parse, stands as an empty vector named after its resource.
 */
@Composable
fun painterResource(id: Int): Painter {
    val res = resources()
    return remember(id) {
        val name = runCatching { res.getResourceEntryName(id) }.getOrDefault(id.toString())
        // A resource that BitmapFactory can't decode, and an id that doesn't exist, both fall
        // through to the empty vector, where Compose throws for a missing id.
        val bitmap = runCatching { android.graphics.BitmapFactory.decodeResource(res, id) }.getOrNull()
        if (bitmap != null) BitmapPainter(bitmap.asImageBitmap())
        else VectorPainterForResource(name)
    }
}

private fun VectorPainterForResource(name: String): VectorPainter {
    val dp = Dp(24f)
    return VectorPainter(ImageVector.Builder(name, dp, dp, 24f, 24f).build())
}
