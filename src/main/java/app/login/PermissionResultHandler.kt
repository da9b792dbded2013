/*
 * Result callback whose behaviour depends on kind. With 0, it stores a Boolean result into the
 * SignInViewModel's flagState. With any other kind, it receives a map of Boolean results and runs
 * target as a no-argument action only if every value is true. An empty map also runs it.
 */
package app.login

class PermissionResultHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Both casts assume kind matches the target and result types; a mismatch throws
                // ClassCastException.
                val checked = p1 as Boolean
                val state = (target as SignInViewModel).flagState
                var value: Boolean
                // Retries until the checked value is stored, regardless of the previous value.
                do {
                    value = state.value
                } while (!state.compareAndSet(value, checked))
            }

            else -> {
                // Runs the action only when every requested permission was granted
                if ((p1 as Map<*, *>).values.all { it as Boolean }) {
                    (target as () -> Unit).invoke()
                }
            }
        }
    }
}
