package app.resource

/**
 * The message for a data state that a mapper did not expect.
 */
object ApiErrorMessages {
    fun unexpectedState(tag: String, state: Any?): String = tag + state

    fun of(tag: String, state: Any?): String = unexpectedState(tag, state)

    fun format(tag: String, state: Any?): String = unexpectedState(tag, state)
}
