/*
 * Defines fixed composable lambdas for a sign-in screen: two top-bar title slots, the row contents
 * of two sign-in buttons, and a card body with a spinner and a message. Each button row lays out
 * an icon, a spacer and a label in that order. Each icon is a stroked vector on a 32×32 viewport
 * drawn at 24dp, built the first time its lambda runs and stored in its own holder object
 * (IconCacheB or IconCacheC), so later compositions reuse it. Label colour and style come from
 * currentComposer.z lookups cast to I0_2 and J6_2; a value of any other type makes the cast throw.
 */
package app.login

import V.I0_2
import V.J0_2
import V.J6_2
import V.K6_2
import V.S_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import compose.obf.color
import se.lordevik.icons.IconCacheB
import se.lordevik.icons.IconCacheC

/**
 * The opt-in is required because TopAppBar is marked as experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object SignInComponents {
    val TitleContent: @Composable () -> Unit = { Text(stringResource(2131886802)) }
    /**
     * Passes the TitleContent lambda itself as the bar's title slot, so both share one definition.
     */
    val TitleHostContent: @Composable () -> Unit = { TopAppBar(title = TitleContent) }
    /**
     * The RowScope receiver means this runs inside a row-based slot such as a button's content,
     * laying the children out left to right.
     */
    val EmailButtonContent: @Composable RowScope.() -> Unit = {
        // The vector is built once and then reused from the cache
        val icon = IconCacheB.cachedImage ?: ImageVector.Builder(
            name = "Email", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 32f, viewportHeight = 32f
        ).let {
            // Traces a rectangle from x 4 to 28 and y 7 to 24 whose corners are cubic curves cut
            // 1.7143 wide and 1.7 high.
            val pb = PathBuilder()
            pb.moveTo(26.2857f, 7.0f)
            pb.horizontalLineTo(5.7143f)
            pb.curveTo(4.7675f, 7.0f, 4.0f, 7.7611f, 4.0f, 8.7f)
            pb.verticalLineTo(22.3f)
            pb.curveTo(4.0f, 23.2389f, 4.7675f, 24.0f, 5.7143f, 24.0f)
            pb.horizontalLineTo(26.2857f)
            pb.curveTo(27.2325f, 24.0f, 28.0f, 23.2389f, 28.0f, 22.3f)
            pb.verticalLineTo(8.7f)
            pb.curveTo(28.0f, 7.7611f, 27.2325f, 7.0f, 26.2857f, 7.0f)
            pb.close()
            // nodes exposes the accumulated PathNode list that addPath consumes as pathData.
            val path1 = pb.nodes

            // The fill has zero alpha, so only the stroke shows; 1.5 viewport units scale to 1.5 ×
            // 24/32 = 1.125dp on screen.
            it.addPath(
                pathData = path1,
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f
            )
            // A second open path runs from (28, 8) down to the bottom point (16, 16) and back up
            // to (4, 8), with its lowest part rounded by two curves.
            it.addPath(
                pathData = listOf(PathNode.MoveTo(28.0f, 8.0f), PathNode.LineTo(18.3821f, 15.2103f), PathNode.CurveTo(17.6991f, 15.7224f, 16.8616f, 16.0f, 16.0f, 16.0f), PathNode.CurveTo(15.1384f, 16.0f, 14.3009f, 15.7224f, 13.618f, 15.2103f), PathNode.LineTo(4.0f, 8.0f)),
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f
            )
            // The vector is stored before it is returned, so the next composition takes the left
            // side of the ?: and skips this block.
            val cachedPath = it.build()
            IconCacheB.cachedImage = cachedPath

            cachedPath
        }
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(S_2.e)
        )
        Spacer(Modifier.size(S_2.f))
        Text(
            stringResource(2131886400),
            color = color((currentComposer.z(J0_2.a_5) as I0_2).b),
            style = (currentComposer.z(K6_2.a_5) as J6_2).j
        )
    }
    /**
     * Uses the same icon, spacer and label layout as the email row, but with a different holder,
     * path and string resource.
     */
    val GoogleButtonContent: @Composable RowScope.() -> Unit = {
        val icon = IconCacheC.cachedImage ?: ImageVector.Builder(
            name = "Google", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 32f, viewportHeight = 32f
        ).let {
            // One PathBuilder holds four subpaths, because each moveTo starts a new one without
            // connecting it to the previous point.
            val pb = PathBuilder()
            pb.moveTo(9.8107f, 12.5241f)
            pb.lineTo(5.9854f, 9.4682f)
            pb.moveTo(9.8214f, 19.5622f)
            pb.lineTo(6.1558f, 22.863f)
            pb.moveTo(20.1894f, 21.7663f)
            pb.lineTo(23.4607f, 25.4397f)
            // The main outline starts here: a horizontal bar left to x 17.5787, up to y 14.4619,
            // right to x 28, then an outer arc round the circle.
            pb.moveTo(22.5123f, 18.902f)
            pb.horizontalLineTo(17.5787f)
            pb.verticalLineTo(14.4619f)
            pb.horizontalLineTo(28.0f)
            pb.verticalLineTo(16.6554f)
            pb.curveTo(27.8488f, 19.4181f, 26.7468f, 22.0437f, 24.8807f, 24.0877f)
            pb.curveTo(23.0145f, 26.1317f, 20.4988f, 27.4685f, 17.7595f, 27.8718f)
            pb.curveTo(15.0202f, 28.2751f, 12.2255f, 27.7201f, 9.8487f, 26.3008f)
            pb.curveTo(7.4719f, 24.8815f, 5.6589f, 22.6851f, 4.7167f, 20.0834f)
            pb.curveTo(3.7745f, 17.4817f, 3.7609f, 14.6346f, 4.6783f, 12.0241f)
            pb.curveTo(5.5957f, 9.4135f, 7.3878f, 7.2f, 9.751f, 5.7582f)
            pb.curveTo(12.1142f, 4.3163f, 14.9034f, 3.7348f, 17.6464f, 4.1121f)
            pb.curveTo(20.3895f, 4.4894f, 22.9178f, 5.8022f, 24.8033f, 7.8284f)
            // Jumps inward to the inner arc, which curves back to the starting point (22.5123,
            // 18.902).
            pb.lineTo(21.1804f, 11.1611f)
            pb.curveTo(20.5192f, 10.4532f, 19.719f, 9.8893f, 18.8297f, 9.5045f)
            pb.curveTo(17.9405f, 9.1198f, 16.9814f, 8.9226f, 16.0124f, 8.9251f)
            pb.curveTo(14.7326f, 8.9253f, 13.4766f, 9.2708f, 12.377f, 9.925f)
            pb.curveTo(11.2775f, 10.5793f, 10.3751f, 11.5181f, 9.7651f, 12.6423f)
            pb.curveTo(9.1552f, 13.7665f, 8.8603f, 15.0345f, 8.9117f, 16.3122f)
            pb.curveTo(8.9631f, 17.59f, 9.3588f, 18.8302f, 10.057f, 19.9019f)
            pb.curveTo(10.7552f, 20.9736f, 11.73f, 21.8371f, 12.8786f, 22.4011f)
            pb.curveTo(14.0272f, 22.9651f, 15.3068f, 23.2088f, 16.5825f, 23.1064f)
            pb.curveTo(17.8581f, 23.004f, 19.0824f, 22.5593f, 20.1262f, 21.8193f)
            pb.curveTo(21.1699f, 21.0793f, 21.9943f, 20.0714f, 22.5123f, 18.902f)
            // The last curve already ends at the subpath's start, so close only joins two
            // coincident points.
            pb.close()
            val path2 = pb.nodes

            it.addPath(
                pathData = path2,
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f
            )
            val cachedPath2 = it.build()
            // Stored in IconCacheC, separate from the email icon, so the two vectors never
            // overwrite each other.
            IconCacheC.cachedImage = cachedPath2

            cachedPath2
        }
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(S_2.e)
        )
        Spacer(Modifier.size(S_2.f))
        Text(
            stringResource(2131886401),
            color = color((currentComposer.z(J0_2.a_5) as I0_2).b),
            style = (currentComposer.z(K6_2.a_5) as J6_2).j
        )
    }
    val SubtitleContent: @Composable () -> Unit = { Text(stringResource(2131886400)) }
    val SubtitleHostContent: @Composable () -> Unit = { TopAppBar(title = SubtitleContent) }
    /**
     * Although it receives a ColumnScope, it nests its own Column so it can apply 16dp padding and
     * centre the children horizontally.
     */
    val CardContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // No progress value is passed, so the indicator spins indefinitely instead of showing
            // a fraction.
            CircularProgressIndicator()
            // The colour here comes from field q of the looked-up I0_2, not field b as on the
            // button labels.
            Text(
                stringResource(2131886404),
                color = color((currentComposer.z(J0_2.a_5) as I0_2).q),
                style = (currentComposer.z(K6_2.a_5) as J6_2).j
            )
        }
    }
}
