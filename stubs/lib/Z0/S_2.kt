// Stand-in for Jetpack Compose UI (androidx.compose.ui.text.input.TextFieldValue) under the
// obfuscated name Z0.S_2 that the decompiled Java callers use: the value of a text field. The
// real name is a typealias of this class (stubs/lib/androidx/compose/ui/text/input/TextInput.kt),
// so the Kotlin callers' TextFieldValue and the Java callers' Z0.S_2 are one class.
package Z0

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

@Immutable
class S_2(
    /** annotatedString */
    @JvmField val a_5: AnnotatedString,
    selection: TextRange = TextRange.Zero,
    val composition: TextRange? = null,
) {
    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(AnnotatedString(text), selection, composition)

    /** TextFieldValue(text, selection, composition) with the packed TextRange and the mask of the parameters left out, as the decompiled Java callers make it. */
    constructor(text: String?, selection: Long, mask: Int) : this(
        if (mask and 1 != 0) "" else text!!,
        if (mask and 2 != 0) TextRange.Zero else TextRange((selection ushr 32).toInt(), selection.toInt()),
        null,
    )

    val annotatedString: AnnotatedString get() = a_5

    val text: String get() = annotatedString.text

    /** The selection, kept within the text. */
    val selection: TextRange = TextRange(selection.start.coerceIn(0, text.length), selection.end.coerceIn(0, text.length))

    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition) =
        S_2(AnnotatedString(text), selection, composition)

    fun copy(annotatedString: AnnotatedString, selection: TextRange = this.selection, composition: TextRange? = this.composition) =
        S_2(annotatedString, selection, composition)

    override fun equals(other: Any?) =
        other is S_2 && text == other.text && selection == other.selection && composition == other.composition

    override fun hashCode() = (text.hashCode() * 31 + selection.hashCode()) * 31 + (composition?.hashCode() ?: 0)
    override fun toString() = "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
}
