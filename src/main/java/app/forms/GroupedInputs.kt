package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.checklist.FormInput
import app.signature2.EmptyCallbackOne
import app.signature2.EmptyCallbackThree
import app.signature2.EmptyCallbackTwo
import app.signature2.SignatureHolder
import app.signature2.SignaturePadContent
import kotlin.jvm.internal.Ref

/**
 * One form item per input, in list order: a checkbox for a Checkbox input, its label and a
 * signature pad for a SignaturePad input, a text field for the other kinds, nothing for an empty
 * input. An edit of the input at index i calls setValue(i, value).
 */
@Composable
fun GroupedInputs(inputComponents: List<FormInput>, setValue: (Int, String) -> Unit) {
    Column {
        inputComponents.forEachIndexed { index, input ->
            when (input) {
                is FormInput.Checkbox -> SwitchItem(input.label, input.value) { setValue(index, it) }
                is FormInput.EmptyInput -> Unit
                is FormInput.SignaturePadInput -> SignaturePadItem(input) { setValue(index, it) }
                else -> TextFieldItem(input.label, input.value) { setValue(index, it) }
            }
        }
    }
}

/**
 * The input's label over a pad: each stroke that ends stores the pad's strokes as the input's
 * text, and the saved text is put back on the pad once the pad is there.
 */
@Composable
private fun SignaturePadItem(input: FormInput.SignaturePadInput, valueChanged: (String) -> Unit) {
    val holder = remember { Ref.ObjectRef<SignatureHolder?>() }
    val owner = hiltViewModel<OnboardingViewModel>()
    Text(text = input.label)
    SignaturePadContent(
        modifier = Modifier.fillMaxWidth().height(200.dp),
        minWidth = 3f,
        maxWidth = 7f,
        penColor = Color.Black,
        velocityFilterWeight = 0.9f,
        clearOnDoubleClick = false,
        // The pad's holder, then its listener's events in order: a stroke starts, moves, ends; cleared.
        onSigned = ObjectRefSetter(holder),
        onClear = EmptyCallbackOne,
        onCancel = EmptyCallbackTwo,
        onSave = SignatureJoinAction(valueChanged, holder),
        onUndo = EmptyCallbackThree,
    )
    // An empty value is no signature yet: nothing to put back.
    LaunchedEffect(input.value) { SignatureParseCoroutine(input.value.ifEmpty { null }, holder, owner).parse() }
}
