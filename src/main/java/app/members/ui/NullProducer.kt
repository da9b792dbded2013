/*
 * A singleton function that ignores its argument and always returns null.
 */
package app.members.ui

object NullProducer : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
