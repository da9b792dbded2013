// Stand-in for the signature pad view library (gcacace signature-pad's SignaturePad view, in the
// se.warting fork that records strokes; served on JitPack, not Maven Central), under the name its
// callers use. Written from its callers: it keeps the stroke settings the app gives it and records
// each touch of a stroke as the library does (an app.signature.Event: time, action, x, y); it
// draws no pixels.
package app.signaturepad

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.signature.Event
import app.signature.Signature

class SignaturePad(context: Context) : View(context) {
    private var minWidth: Float = 3f
    private var maxWidth: Float = 7f
    private var penColor: Int = 0xFF000000.toInt()
    private var velocityFilterWeight: Float = 0.9f
    private var clearOnDoubleClick: Boolean = false
    private var listener: OnSignedListener? = null

    /** The strokes on the pad: the touches recorded, after what the app set (from saved text). */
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

    /** The listener that hears of the pad's events. */
    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    /** Records a stroke's down, move and up touches; the listener hears when a stroke starts, moves and ends. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action !in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) return false
        val touch = Event(System.currentTimeMillis(), event.action, event.x, event.y)
        signature = Signature(signature?.versionCode ?: 0, signature?.events.orEmpty() + touch)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.onStartSigning()
            MotionEvent.ACTION_MOVE -> listener?.onSigning()
            else -> listener?.onSigned()
        }
        return true
    }

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigning()
        fun onSigned()
        fun onClear()
    }
}
