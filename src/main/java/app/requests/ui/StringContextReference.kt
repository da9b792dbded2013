/*
 * Two-argument function reference that passes its text and context, in swapped order, to
 * createTicker on the repository of its receiver view model.
 */
package app.requests.ui

import android.content.Context
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class StringContextReference(
    arity: Int,
    `receiver`: Any?,
    owningClass: Class<*>?,
    name: String,
    signature: String,
    flags: Int
): Function2<String, Context, Any?>, FunctionReferenceImpl(arity, `receiver`, owningClass, name, signature, flags.toInt()) {

    override fun invoke(p1: String, p2: Context): Unit {
        val vm = this.`receiver` as RequestViewModel
        vm.repository.createTicker(p2, p1)
    }

}
