/*
 * Wraps a string callback in a class that forwards each value unchanged.
 */
package app.checklist

class StringCallbackAdapter(private val cb: (String) -> Unit) : (String) -> Unit {

    override fun invoke(value: String) {
        cb(value)
    }
}
