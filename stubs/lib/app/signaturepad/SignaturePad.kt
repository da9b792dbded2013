// Stand-in for the signature pad view library (gcacace signature-pad's SignaturePad view, served
// on JitPack, not Maven Central), under the name its callers use. Written from its callers: it
// keeps the stroke settings the app gives it; it draws no pixels.
package app.signaturepad

import android.content.Context
import android.view.View
import app.signature.Signature

class SignaturePad(context: Context) : View(context) {
    private var minWidth: Float = 3f
    private var maxWidth: Float = 7f
    private var penColor: Int = 0xFF000000.toInt()
    private var velocityFilterWeight: Float = 0.9f
    private var clearOnDoubleClick: Boolean = false
    private var listener: OnSignedListener? = null

    /** The strokes on the pad, as the app sets them (from saved text) and reads them back. */
    var signature: Signature? = null

    fun setMinWidth(width: Float) {
        minWidth = width
    }

    fun setMaxWidth(width: Float) {
        maxWidth = width
    }

    fun setPenColor(color: Int) {
        penColor = color
    }

    fun setVelocityFilterWeight(weight: Float) {
        velocityFilterWeight = weight
    }

    fun setClearOnDoubleClick(clear: Boolean) {
        clearOnDoubleClick = clear
    }

    /** The listener that hears of the pad's events (nothing signs on this pad: it takes no touches). */
    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    interface OnSignedListener {
        fun onSigned()
        fun onClear()
        fun onCancel()
        fun onSave()
    }
}
