/*
 * Wraps a string callback and forwards every value to it unchanged.
 */
package app.forms

class StringCallbackAdapter(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(p1: String) {
        callback(p1)
    }
}
