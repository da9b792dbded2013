/*
 * Upper-cases a string's first character when it is lowercase, using titlecase, and keeps the rest
 * unchanged.
 */
package app.analytics

internal class CapitalizeFirstLetter : (String) -> String {
    override fun invoke(stringPart: String): String {
        // Empty input is returned as is, because first() would throw on it.
        if (stringPart.isEmpty()) {
            return stringPart
        }
        return StringBuilder()
            .append(stringPart.first().let { if (it.isLowerCase()) it.titlecase() else it.toString() })
            .append(stringPart.substring(startIndex = 1))
            .toString()
    }
}
