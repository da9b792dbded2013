/*
 * Function reference whose invocation casts its receiver to RequestViewModel and asks that view
 * model's repository to show all requests for the given context.
 */
package app.requests.ui

import android.content.Context
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class ContextReference(
    arity: Int,
    `receiver`: Any?,
    owningClass: Class<*>?,
    name: String,
    signature: String,
    flags: Int
): Function1<Context, Any?>, FunctionReferenceImpl(arity, `receiver`, owningClass, name, signature, flags.toInt()) {

    override fun invoke(p1: Context): Unit {
        // A receiver of any other type makes this cast throw ClassCastException.
        val vm = this.`receiver` as RequestViewModel
        vm.repository.showAllRequests(p1)
    }

}
