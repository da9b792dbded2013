/*
 * Forwards each string value unchanged to the onValueChange callback it wraps.
 */
package app.members.ui

class StringCallbackAdapter(val onValueChange: Function1<String, Unit>) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        this.onValueChange(p1)
    }
}
