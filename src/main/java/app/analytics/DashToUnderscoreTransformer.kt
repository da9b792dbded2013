/*
 * Replaces every dash in a key with an underscore, so "sign-up" becomes "sign_up".
 */
package app.analytics

internal class DashToUnderscoreTransformer : (String) -> String {
    override fun invoke(key: String) = key.replace("-", "_")
}
