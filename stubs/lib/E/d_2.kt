// Stand-in for Jetpack Compose Foundation's LazyItemScope under the obfuscated name E.d_2 that the
// decompiled item contents take; the real-named androidx.compose.foundation.lazy.LazyItemScope is one.
package E

interface d_2
