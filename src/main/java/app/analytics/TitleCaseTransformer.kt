/*
 * Splits on dashes, capitalizes each part and joins with spaces: "sign-up" becomes "Sign Up".
 */
package app.analytics

internal class TitleCaseTransformer : (String) -> String {
    override fun invoke(key: String): String {
        return key
            .split("-")
            .joinToString(" ", transform = CapitalizeFirstLetter())
    }
}
