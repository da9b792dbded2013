package app.state

import app.login.ConfigValue

/**
 * A remote config parameter asked for by its key.
 */
sealed class RemoteConfigParam {
    abstract val key: String

    data class BooleanParamRequest(override val key: String) : RemoteConfigParam()

    /**
     * A string parameter, parsed into its value type on every read.
     */
    data class ValueParamRequest<T : ConfigValue>(override val key: String, val parser: Parser<T>) : RemoteConfigParam()

    fun interface Parser<T> {
        fun parse(value: String): T
    }
}
