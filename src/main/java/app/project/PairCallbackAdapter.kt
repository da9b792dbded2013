/*
 * Function object forwarding each name and description pair unchanged to the callback.
 */
package app.project

class PairCallbackAdapter(private val callback: (String, String) -> Unit) : (String, String) -> Unit {
    override fun invoke(name: String, description: String) { callback(name, description) }
}
