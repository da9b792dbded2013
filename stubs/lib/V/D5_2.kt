// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3.SnackbarHostState) under the
// obfuscated name V.D5_2 that the decompiled Kotlin callers import.
package V

typealias D5_2 = androidx.compose.material3.SnackbarHostState
