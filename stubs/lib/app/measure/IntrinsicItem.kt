// Stand-in for Jetpack Compose UI (androidx.compose.ui.layout.IntrinsicMeasurable) under the invented
// name app.measure.IntrinsicItem that the decompiled Kotlin callers import.
package app.measure

typealias IntrinsicItem = androidx.compose.ui.layout.IntrinsicMeasurable
