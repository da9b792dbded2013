/*
 * Stores a received signature holder into a shared reference that other actions read later.
 */
package app.forms

import app.signature2.SignatureHolder
import kotlin.jvm.internal.Ref

class ObjectRefSetter(val holder: Ref.ObjectRef<SignatureHolder?>) :
    (SignatureHolder) -> Unit {


    override fun invoke(view: SignatureHolder) {
        holder.element = view
    }
}
