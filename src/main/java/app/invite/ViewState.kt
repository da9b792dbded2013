/*
 * Screen status with three singleton cases and ErrorState, which wraps an exception and compares
 * by it.
 */
package app.invite

sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    /**
     * Takes only a RuntimeException but exposes it as Exception. Because equals and hashCode both
     * go through error, two ErrorStates with equal errors are equal and share a hash.
     */
    class ErrorState(error: RuntimeException) : ViewState() {
        @JvmField
        val error: Exception = error

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ErrorState) {
                return false
            }
            if (error != other.error) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "Error(error=$error)"
    }
    object Empty : ViewState()
}
