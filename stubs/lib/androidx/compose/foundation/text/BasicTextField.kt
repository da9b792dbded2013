// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.text): the basic text field.
// It puts a "TextField" node with its "value" and "onValueChange" on the screen tree; the start
// command's runner types by calling onValueChange. See stubs/README.md.
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The screen-node properties of a text field showing [value]: "value", "enabled", "onValueChange"
 * (unless read-only or disabled), "password" for a masked field, and "onImeAction", which runs the
 * keyboard action of the field's IME button as the keyboard's button would (the default for Next
 * and Previous moves focus, for Done it hides the keyboard). Shared with the material text fields.
 */
@Composable
fun textFieldProps(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
): Map<String, Any?> {
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val props = LinkedHashMap<String, Any?>()
    props["value"] = value
    props["enabled"] = enabled
    if (enabled && !readOnly) props["onValueChange"] = onValueChange
    if (visualTransformation is PasswordVisualTransformation) props["password"] = true
    val ime = keyboardOptions.imeAction
    props["onImeAction"] = { runImeAction(ime, keyboardActions, focusManager, keyboard) }
    return props
}

private fun runImeAction(
    imeAction: ImeAction,
    actions: KeyboardActions,
    focusManager: FocusManager,
    keyboard: SoftwareKeyboardController?,
) {
    val scope = object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {
            when (imeAction) {
                ImeAction.Next -> focusManager.moveFocus(FocusDirection.Next)
                ImeAction.Previous -> focusManager.moveFocus(FocusDirection.Previous)
                ImeAction.Done -> keyboard?.hide()
                else -> {}
            }
        }
    }
    val action = actions.actionFor(imeAction)
    if (action != null) scope.action() else scope.defaultKeyboardAction(imeAction)
}

/** A TextFieldValue callback under a String one: the cursor goes to the end of the new text. */
fun textFieldValueChange(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit): (String) -> Unit = { text ->
    onValueChange(value.copy(text = text, selection = TextRange(text.length), composition = null))
}

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) {
    val props = textFieldProps(value, onValueChange, enabled, readOnly, keyboardOptions, keyboardActions, visualTransformation)
    UiNode("TextField", modifier, props, focusable = true) {
        decorationBox {}
    }
}

@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) {
    BasicTextField(
        value.text, textFieldValueChange(value, onValueChange), modifier, enabled, readOnly, textStyle, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, visualTransformation, interactionSource, cursorBrush, decorationBox,
    )
}
