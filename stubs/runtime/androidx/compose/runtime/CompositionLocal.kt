// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime): composition locals. See
// stubs/README.md.
package androidx.compose.runtime

@Stable
abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    internal fun defaultValue(): T = defaultFactory()

    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable @ReadOnlyComposable get() = currentComposer.consume(this)
}

abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = Y.H0_2(this, value)
    infix fun providesDefault(value: T): ProvidedValue<T> = Y.H0_2(this, value)
}

/**
 * Stand-in's own: a local read through [source], its value mapped by [map]. It serves callers that
 * read a local's value under another type (the decompiled callers' boxed colour); it is never provided.
 */
class MappedCompositionLocal<S, T>(val source: CompositionLocal<S>, val map: (S) -> T) :
    CompositionLocal<T>({ map(source.defaultValue()) })

open class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

private class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : Y.O_2<T>(defaultFactory)

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    Y.w1_2(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer as ComposerImpl
    composer.pushLocals(values)
    content()
    composer.popLocals()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer as ComposerImpl
    composer.pushLocals(arrayOf(value))
    content()
    composer.popLocals()
}

/** The locals that are provided where this is called, to hand on to a sub-composition. */
@Composable
fun rememberCompositionContext(): CompositionContext =
    CompositionHost((currentComposer as ComposerImpl).currentLocals())
