package resource

/**
 * The outcome of a data request: still loading, the data, or a failure with its cause.
 */
sealed class ResourceState<out T> : Resource<T>() {
    object Loading : ResourceState<Nothing>() {
        override fun toString(): String = "Loading"
    }

    class Success<out T>(override val data: T) : ResourceState<T>() {
        val value: T get() = data
        val mapper: T get() = data

        override fun toString(): String = "Success($data)"
    }

    sealed class Failure : ResourceState<Nothing>() {
        /** The backend answered with an error. */
        class ApiResultError(@JvmField val error: Throwable) : Failure() {
            override fun toString(): String = "ApiResultError($error)"
        }

        /** The result could not be read. */
        class Error(val cause: Throwable) : Failure() {
            override fun toString(): String = "Error($cause)"
        }
    }

    companion object {
        /** Runs [block] on a finished result: its value as Success, or what it threw as Failure.Error. */
        fun <T> checkFinished(block: (Unit) -> T): ResourceState<T> =
            try {
                Success(block(Unit))
            } catch (e: Exception) {
                Failure.Error(e)
            }
    }
}
