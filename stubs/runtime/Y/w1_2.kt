// Stand-in for Jetpack Compose's runtime: `Y.w1_2`, the decompiled callers' name for
// `StaticProvidableCompositionLocal` (what staticCompositionLocalOf makes). See stubs/README.md.
package Y

class w1_2<T>(defaultFactory: () -> T) : O_2<T>(defaultFactory)
