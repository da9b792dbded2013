// Stand-in for Jetpack Compose Foundation's BringIntoViewRequester under the obfuscated name I.b_2
// that the decompiled focus callbacks take; the real-named stand-in
// androidx.compose.foundation.relocation.BringIntoViewRequester is one.
package I

typealias b_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
