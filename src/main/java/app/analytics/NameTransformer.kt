package app.analytics

/**
 * Turns a property name into the form a tracker's backend expects.
 */
internal interface NameTransformer {
    fun transform(propertyName: String): String
}
