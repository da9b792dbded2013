// Stand-in for Jetpack Compose Foundation's PaddingValues under the obfuscated name D.c0_2 that the
// decompiled Scaffold contents take; the real-named androidx.compose.foundation.layout.PaddingValues is one.
package D

interface c0_2
