// Stand-in for Jetpack Compose Animation's AnimatedContentScope under the obfuscated name w.r_2
// that the decompiled navigation destinations cast their scope to; the real-named
// androidx.compose.animation.AnimatedContentScope is one.
package w

interface r_2
