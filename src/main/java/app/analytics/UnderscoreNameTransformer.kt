/*
 * Turns dashes into underscores; keyTransformer also serves event keys.
 */
package app.analytics

internal class UnderscoreNameTransformer : NameTransformer {
    val keyTransformer = DashToUnderscoreTransformer()

    override fun transform(propertyName: String) = keyTransformer.invoke(propertyName)
}
