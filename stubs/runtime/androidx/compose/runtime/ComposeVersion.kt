// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime): the version that the Compose
// compiler plugin checks. See stubs/README.md.
package androidx.compose.runtime

object ComposeVersion {
    const val version: Int = 12000
}
