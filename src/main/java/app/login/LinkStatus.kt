/*
 * Defines the states a link can be in: four fixed stages as singletons and an error that carries
 * its GetCredentialResult.
 */
package app.login

sealed class LinkStatus {
    data object Loading : LinkStatus() {
        /**
         * Each toString returns the object's own name, for example "Loading".
         */
        override fun toString(): String {
            return "Loading"
        }
    }
    data object Success : LinkStatus() {
        override fun toString(): String {
            return "Success"
        }
    }
    data object Fetching : LinkStatus() {
        override fun toString(): String {
            return "Fetching"
        }
    }
    data object Initialize : LinkStatus() {
        override fun toString(): String {
            return "Initialize"
        }
    }
    data class Error(val errorType: GetCredentialResult) : LinkStatus()
}
