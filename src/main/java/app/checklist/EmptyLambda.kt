/*
 * A shared one-argument function that ignores its input and returns null.
 */
package app.checklist

object EmptyLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
