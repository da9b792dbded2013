/*
 * Title-cases property names; titleCaser is also used for event keys.
 */
package app.analytics

internal class TitleCaseNameTransformer : NameTransformer {
    val titleCaser = TitleCaseTransformer()

    override fun transform(propertyName: String) = titleCaser.invoke(propertyName)
}
