/*
 * Singleton predicate that returns true only for null values.
 */
package sequence

internal object IsNullPredicate : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return value == null
    }
}
