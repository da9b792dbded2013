/*
 * Wraps a string callback, forwarding each value to it unchanged.
 */
package app.login2

internal class StringCallbackAdapter(
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(value)
    }
}
