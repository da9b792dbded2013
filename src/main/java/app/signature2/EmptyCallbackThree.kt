package app.signature2

/**
 * No-op callback for slots where nothing should happen.
 */
object EmptyCallbackThree : () -> Unit {
    override fun invoke() {
        // Empty callback, no operation performed
    }
}
