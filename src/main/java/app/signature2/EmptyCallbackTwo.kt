package app.signature2

/**
 * No-op callback for slots where nothing should happen.
 */
object EmptyCallbackTwo : () -> Unit {
    override fun invoke() {
        // Empty callback, no operation performed
    }
}
