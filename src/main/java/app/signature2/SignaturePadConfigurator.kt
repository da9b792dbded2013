/*
 * Function object that applies stroke width bounds, pen color, velocity filter weight and
 * double-click clearing to a SignaturePad, then reports the pad.
 */
package app.signature2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.signaturepad.SignaturePad

class SignaturePadConfigurator(
    private val minWidth: Float,
    private val maxWidth: Float,
    private val penColor: Color,
    private val velocityFilterWeight: Float,
    private val clearOnDoubleClick: Boolean,
    private val onUpdate: (SignatureHolder) -> Unit
) : (SignaturePad) -> Unit {
    override fun invoke(signaturePad: SignaturePad) {
        signaturePad.apply {
            setMinWidth(minWidth)
            setMaxWidth(maxWidth)
            setPenColor(penColor.toArgb())
            setVelocityFilterWeight(velocityFilterWeight)
            setClearOnDoubleClick(clearOnDoubleClick)
        }
        // Runs after all the setters, so the receiver gets a fully configured pad; each call wraps
        // it in a new holder.
        onUpdate(SignatureHolder(signaturePad))
    }
}
