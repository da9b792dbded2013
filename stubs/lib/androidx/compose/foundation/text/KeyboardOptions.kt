// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.text): keyboard options and
// the actions of a text field's IME button. See stubs/README.md.
package androidx.compose.foundation.text

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Only these four options are kept here, while Compose's KeyboardOptions also carries platform IME
 * options, whether to show the keyboard on focus, and hint locales.
 */
@Immutable
data class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
) {
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
        autoCorrect: Boolean,
        keyboardType: KeyboardType = KeyboardType.Unspecified,
        imeAction: ImeAction = ImeAction.Unspecified,
    ) : this(capitalization, autoCorrect as Boolean?, keyboardType, imeAction)

    companion object {
        @Stable
        val Default = KeyboardOptions()
    }
}

interface KeyboardActionScope {
    /** Runs what the IME action does when no action is given for it. */
    fun defaultKeyboardAction(imeAction: ImeAction)
}

@Stable
class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    /** The action given for [imeAction], or null. */
    fun actionFor(imeAction: ImeAction): (KeyboardActionScope.() -> Unit)? = when (imeAction) {
        ImeAction.Done -> onDone
        ImeAction.Go -> onGo
        ImeAction.Next -> onNext
        ImeAction.Previous -> onPrevious
        ImeAction.Search -> onSearch
        ImeAction.Send -> onSend
        else -> null
    }

    companion object {
        @Stable
        val Default = KeyboardActions()
    }
}

fun KeyboardActions(onAny: KeyboardActionScope.() -> Unit): KeyboardActions =
    KeyboardActions(onAny, onAny, onAny, onAny, onAny, onAny)
