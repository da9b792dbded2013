/*
 * Compose helpers for asking the user to grant permissions: a row pairing a message with a button,
 * a variant filled from string resources, and a dialog that reports the user's choice as true or
 * false. RequestPermissions keeps a saveable show-dialog flag and a permission state built from
 * the given permission strings. It hands content a callback built from both, and shows the dialog
 * while the flag is set. toPermissions turns permission strings into one flat permission array.
 */
@file:JvmName("PermissionDialogs")

package app.drawer

import se.lordevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import permissions.rememberPermissionsState
import permissionmodel.MediaItemMapper

@Composable
fun ActionButton(text: AnnotatedString, buttonText: String, function: () -> Unit) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text, modifier = Modifier.padding(8.dp))
        androidx.compose.material3.Button(onClick = function) {
            Text(buttonText)
        }
    }
}

@Composable
fun DefaultActionButton(
    title: String = stringResource(R.string.permission_hint),
    subtitle: String = stringResource(R.string.grant_access),
    function: () -> Unit,
) {
    // The title becomes an unstyled AnnotatedString and the subtitle becomes the button label.
    ActionButton(buildAnnotatedString { append(title) }, subtitle, function)
}


@Composable
fun ConfirmationDialog(
    title: String = stringResource(R.string.permission_message_title),
    text: String = stringResource(R.string.permission_message_text),
    onConfirmation: (Boolean) -> Unit
) {
    // Dismissing from outside the buttons reports false, just like Cancel. Keying on
    // onConfirmation rebuilds the handlers whenever the caller passes a new callback.
    val onDismissRequest: () -> Unit = remember(onConfirmation) {{ onConfirmation(false) }}
    val closeHandler: () -> Unit = remember(onConfirmation) {{ onConfirmation(false) }}
    val allowHandler: () -> Unit = remember(onConfirmation) {{ onConfirmation(true) }}
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(onClick = allowHandler) {
                Text(stringResource(R.string.allow))
            }
        },
        dismissButton = {
            Button(onClick = closeHandler) {
                Text(stringResource(R.string.dialog_text_cancel))
            }
        },
        title = { Text(text = title) },
        text = { Text(text = text) },
    )
}

@Composable
fun RequestPermissions(permissions: List<String>, content: @Composable (() -> Unit) -> Unit) {
    // rememberSaveable keeps the flag across configuration changes. It starts false, so the dialog
    // stays hidden until the flag is set.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    val request = rememberPermissionsState(permissions.toTypedArray())
    // content is called on every recomposition, but the callback is rebuilt only when request or
    // showDialog changes.
    content(remember(request, showDialog) { OpenSheetAction(request, showDialog) })
    if(showDialog.value) {
        ConfirmationDialog(onConfirmation = remember(showDialog, request) { DismissHandler(request, showDialog) })
    }
}

/**
 * Each string's permissions are concatenated in input order, so an empty list gives an empty
 * array.
 */
fun toPermissions(permissions: List<String>) =
    ListFlowCollector(permissions.map { MediaItemMapper(it) }.map { it.permissions() }.flatten().toTypedArray())
