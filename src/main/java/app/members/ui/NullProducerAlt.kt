/*
 * Returns null for every input and ignores the argument it is given.
 */
package app.members.ui

object NullProducerAlt : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
