/*
 * Function object passing each description string straight to the wrapped callback.
 */
package app.project

class TextCallbackAdapter(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(description: String) { callback(description) }
}
