// Stand-in for Jetpack Compose Foundation's BoxScope under the obfuscated name D.Q_2 that the
// decompiled Box contents take; the real-named androidx.compose.foundation.layout.BoxScope is one.
package D

interface Q_2
