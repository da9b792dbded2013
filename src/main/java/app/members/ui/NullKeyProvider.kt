/*
 * Ignores its argument and always returns null; callers can reuse the companion instance.
 */
package app.members.ui

class NullKeyProvider : (Any?) -> Any? {
    override fun invoke(key: Any?) = null

    companion object {
        val instance = NullKeyProvider()
    }
}
