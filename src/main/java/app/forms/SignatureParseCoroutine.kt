/*
 * Rebuilds a pad signature from text in the joined event-line format and installs it on the held
 * view.
 */
package app.forms

import app.signature.Signature as StrokeSignature
import app.signature.Event as TouchEvent
import app.signature2.SignatureHolder
import kotlin.jvm.internal.Ref

class SignatureParseCoroutine(val rawText : String?,val holder:Ref.ObjectRef<SignatureHolder?>, val owner: ErrorLoggerOwner) {

    fun parse() {
        rawText?.let {signature->
            holder.element?.let {holder->
                val crashLogger = owner.crashLogger
                // Does nothing when the text or the holder is null. Each line needs at least four
                // comma-separated fields; any extra fields are ignored.
                val parsed = try {
                    // One event per line, fields: timestamp,action,x,y
                    StrokeSignature(0, events = signature.split("\n").map {
                        // For example, "1200,0,4.5,7.0" becomes timestamp 1200, action 0, x 4.5
                        // and y 7.0.
                        val values = it.split(",")
                        TouchEvent(
                            timestamp = values[0].toLong(),
                            action = values[1].toInt(),
                            x = values[2].toFloat(),
                            y = values[3].toFloat()
                        )                 }
                    )
                } catch (e: NumberFormatException) {
                    // One unparsable number discards the whole signature: the error is logged, and
                    // an empty signature replaces the pad contents.
                    crashLogger.logException(RuntimeException("Number format exception", e))
                    StrokeSignature(0, emptyList())
                }
                holder.signaturePad.signature = parsed
            }
        }
    }
}
