package app.channels

// Content type of every channel row; all rows share the same (null) type
object NullKeyProvider : (Any?) -> Any? {
    /**
     * Ignores the item, so every input, null included, gives null.
     */
    override fun invoke(item: Any?): Any? = null
}
