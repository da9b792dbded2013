// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3.TextKt) under the obfuscated
// name V.D6_2 that the decompiled callers use; it runs the real-named Text.
package V

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import compose.obf.call
import compose.obf.color
import compose.obf.isDefault
import compose.obf.textUnit

object D6_2 {
    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style); bit i of [default] marks parameter i as left out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = call(composer) {
        // The changed and changed1 flags are not passed on to Text here. In the compiled Compose
        // Text, these flags tell it which arguments are known unchanged or static, so that it can
        // skip work.
        Text(
            text = text,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            color = color(if (default.isDefault(2)) 0L else color),
            fontSize = if (default.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (default.isDefault(4)) null else fontStyle as FontStyle?,
            fontWeight = if (default.isDefault(5)) null else fontWeight,
            fontFamily = if (default.isDefault(6)) null else fontFamily,
            letterSpacing = if (default.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (default.isDefault(8)) null else textDecoration,
            textAlign = if (default.isDefault(9)) null else textAlign as TextAlign?,
            lineHeight = if (default.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (default.isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (default.isDefault(12)) true else softWrap,
            maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.isDefault(14)) 1 else minLines,
            onTextLayout = if (default.isDefault(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            style = if (default.isDefault(16)) LocalTextStyle.current else style!!,
        )
    }
}
