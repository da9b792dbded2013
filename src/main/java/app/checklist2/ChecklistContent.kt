/*
 * Builds the checklist screen body as a composable lambda over PaddingValues, choosing its UI from
 * the ChecklistState it was given. In Init, savingText is the field's single source: each edit is
 * written into it and the field reads it back, while every keyboard action passes its current
 * value to onSave and the save button is built from the same state and callback. Error, Loaded and
 * Loading draw fixed status views with no input.
 */
package app.checklist2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.lordevik.R
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui.status.showErrorIcon
import app.ui.status.showLoadingWithTitle
import icons.IconsFactory

/**
 * The returned lambda ignores its PaddingValues and captures state when the function is called, so
 * showing a new state needs a new call.
 */
fun ChecklistContent(
    state: ChecklistState,
    onSave: (String) -> Unit,
    savingText: MutableState<String>
): @Composable (PaddingValues) -> Unit = {
    when (state) {
        ChecklistState.Error -> {
            showErrorIcon(labelRetry = ChecklistLambdas.errorLabelLambda)
        }
        ChecklistState.Init -> {
            Column {
                val fieldModifier: Modifier = Modifier.fillMaxWidth().padding(4.dp)
                val value: String = savingText.value
                // Keyed on onSave so a new callback gets a new handler; kind 0 reads
                // savingText.value at fire time and passes it to onSave, ignoring its argument.
                val keyboardAction: KeyboardActionHandler =
                    remember(onSave) { KeyboardActionHandler(onSave, savingText, 0) }
                // One handler fills all six slots (done, go, next, previous, search, send), so
                // whichever action key the keyboard shows triggers a save.
                val keyboardActions: KeyboardActions = KeyboardActions(
                    keyboardAction,
                    keyboardAction,
                    keyboardAction,
                    keyboardAction,
                    keyboardAction,
                    keyboardAction
                )
                val keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                // Kind 0 casts each new value to String and stores it in savingText; with no key
                // it is built once and keeps the first savingText it got.
                val textChange: TextChangeHandler = remember { TextChangeHandler(savingText, 0) }
                OutlinedTextField(
                    value = value,
                    onValueChange = textChange,
                    modifier = fieldModifier,
                    label = ChecklistLambdas.inputLabelLambda,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions
                )
                val buttonModifier: Modifier = Modifier.fillMaxWidth().padding(8.dp)
                val onClick: TextChangeLambda = remember(onSave) { TextChangeLambda(savingText, onSave) }
                Button(onClick = onClick, modifier = buttonModifier, content = ChecklistLambdas.saveButtonRowLambda)
            }
        }
        is ChecklistState.Loaded -> {
            // The text inside Loaded is not shown; only a 56 dp icon and two fixed messages are
            // centred on screen.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = IconsFactory.loadedIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp)
                )
                Text(text = stringResource(R.string.saved_successfully))
                Text(text = stringResource(R.string.restart_app))
            }
        }
        ChecklistState.Loading -> {
            val title: String = stringResource(R.string.loading)
            showLoadingWithTitle(title)
        }
    }
}
