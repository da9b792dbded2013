package app.login

/**
 * The retry button's click: it calls onRetry.
 */
class RetryClickAction(private val onRetry: () -> Unit) : () -> Unit {
    override fun invoke() = onRetry()
}
