/*
 * Closed set of build environments, where only Develop carries a value: an optional ip.
 */
package licenses

sealed class BuildEnvironment {
    data class Develop(val ip: String?) : BuildEnvironment()

    object Staging : BuildEnvironment()

    object Production : BuildEnvironment()
}
