/*
 * Function ignoring its argument and returning null, with one shared INSTANCE.
 */
package app.members.ui

class NoOpFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NoOpFunction()
    }
}
