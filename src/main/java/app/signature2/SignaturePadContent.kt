/*
 * Composable entry point for the signature screen that forwards every parameter by name to
 * SignaturePadHost, adding no state, layout or logic of its own.
 */
package app.signature2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun SignaturePadContent(
    modifier: Modifier,
    minWidth: Float,
    maxWidth: Float,
    penColor: Color,
    velocityFilterWeight: Float,
    clearOnDoubleClick: Boolean,
    onSigned: (SignatureHolder) -> Unit,
    onClear: () -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onUndo: () -> Unit
) {
    // onSigned receives a SignatureHolder, while the other four callbacks take no arguments.
    SignaturePadHost(
        modifier = modifier,
        minWidth = minWidth,
        maxWidth = maxWidth,
        penColor = penColor,
        velocityFilterWeight = velocityFilterWeight,
        clearOnDoubleClick = clearOnDoubleClick,
        onSigned = onSigned,
        onClear = onClear,
        onCancel = onCancel,
        onSave = onSave,
        onUndo = onUndo
    )
}
