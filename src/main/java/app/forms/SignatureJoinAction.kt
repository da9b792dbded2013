/*
 * Serializes the held pad's signature into newline-separated event lines and passes the text to
 * the callback; nothing happens when there is no holder or no signature.
 */
package app.forms

import app.signature2.SignatureHolder
import kotlin.jvm.internal.Ref

class SignatureJoinAction(val callback : (String)-> Unit, val holder:Ref.ObjectRef<SignatureHolder?>) : () -> Unit {

    override fun invoke() {
        holder.element?.let {
            it.signaturePad.signature?.apply {
                val signature = events.joinToString(separator = "\n", transform = SignatureEntryFormatter())
                callback(signature)
            }

        }
    }
}
