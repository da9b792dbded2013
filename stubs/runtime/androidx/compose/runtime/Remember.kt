// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime): remember, keys and the
// composer intrinsics that the Compose compiler plugin calls. See stubs/README.md.
package androidx.compose.runtime

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

val currentComposer: Composer
    @ReadOnlyComposable @Composable get() {
        throw NotImplementedError("Implemented as an intrinsic")
    }

@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: @DisallowComposableCalls () -> T): T {
    val value = rememberedValue()
    return if (invalid || value === Composer.Empty) {
        val v = block()
        updateRememberedValue(v)
        v
    } else value as T
}

@Composable
inline fun <T> remember(crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(false, calculation)

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1), calculation)

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    val invalid = currentComposer.changed(key1) or currentComposer.changed(key2)
    return currentComposer.cache(invalid, calculation)
}

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    val invalid = currentComposer.changed(key1) or currentComposer.changed(key2) or currentComposer.changed(key3)
    return currentComposer.cache(invalid, calculation)
}

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    var invalid = false
    for (key in keys) invalid = invalid or currentComposer.changed(key)
    return currentComposer.cache(invalid, calculation)
}

@Composable
inline fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = currentComposer
    var k: Any? = null
    for (key in keys) k = if (k == null) key else composer.joinKey(k, key)
    composer.startMovableGroup(-1215, k)
    val result = block()
    composer.endMovableGroup()
    return result
}

@Composable
inline fun <T : Any?> ReusableContent(key: Any?, content: @Composable () -> T): T {
    val composer = currentComposer
    // This stub starts an ordinary movable group, so a new key drops the old content, unlike
    // Compose, whose ReusableContent starts a reusable group and reuses the old nodes for the new
    // key.
    composer.startMovableGroup(-1216, key)
    val result = content()
    composer.endMovableGroup()
    return result
}

fun isTraceInProgress(): Boolean = false
fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {}
fun traceEventEnd() {}
fun sourceInformation(composer: Composer, sourceInformation: String) {}
fun sourceInformationMarkerStart(composer: Composer, key: Int, sourceInformation: String) {}
fun sourceInformationMarkerEnd(composer: Composer) {}

/** Forces bit 0 (the "changed" bit of a restarted call) and keeps the rest of [flags]. */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0b011_011_011_011_011_011_011_011_011_011_0
    val highBits = flags and 0b100_100_100_100_100_100_100_100_100_100_0
    return (flags and 0b1) or (lowBits or (highBits shr 1)) or highBits
}
