// Stand-in for Jetpack Compose's runtime-saveable: `i0.s_2`, the decompiled callers' name for
// SaverKt; `a_5` is AutoSaver, which saves a value as it is. See stubs/README.md.
package i0

object s_2 {
    @JvmField
    val a_5: t_2<Any?, Any> = t_2({ _, value -> value }, { it })
}
