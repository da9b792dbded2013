// Stand-in for Jetpack Compose UI's MeasurePolicy under the obfuscated name I0.O_2 that the
// decompiled callers cast a layout's policy to; the real-named
// androidx.compose.ui.layout.MeasurePolicy is one.
package I0

interface O_2
