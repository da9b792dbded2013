/*
 * Function wrapper that passes each string unchanged to the given callback.
 */
package app.projectedit

class StringCallbackAdapter(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(value: String) {
        callback(value)
    }

}
