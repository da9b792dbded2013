// Stand-in for the signature pad library's compose wrapper (the composable that hosts the pad view),
// under the name app.signature2.SignaturePadHost that app/signature2/SignaturePadContent calls: the
// pad is made by SignaturePadFactory and set up by SignaturePadConfigurator, the wrapper's own
// parts in app/signature2, inside the view interop stand-in (which draws nothing); the four plain
// callbacks go to the pad's listener in the order given.
package app.signature2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SignaturePadHost(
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
    onUndo: () -> Unit,
) {
    AndroidView(
        factory = SignaturePadFactory(onClear, onCancel, onSave, onUndo),
        modifier = modifier,
        update = SignaturePadConfigurator(minWidth, maxWidth, penColor, velocityFilterWeight, clearOnDoubleClick, onSigned),
    )
}
