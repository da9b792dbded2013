// Stand-in for Jetpack Compose UI (androidx.compose.ui.input.pointer): pointer input. The stand-in
// has no touch screen: taps reach nodes through their "onClick" property, so a pointer input
// handler is kept in the chain and gets no events. See stubs/README.md.
package androidx.compose.ui.input.pointer

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** One pointer's change between two events. */
class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) : E0.C_2 {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

interface PointerInputScope : Density {
    val size: IntSize
}

class SuspendPointerInputElement(
    val key1: Any?,
    val key2: Any?,
    val keys: Array<out Any?>?,
    val pointerInputHandler: suspend PointerInputScope.() -> Unit,
) : Modifier.Element {
    /** (key1, key2, pointerInputHandler) with the mask of the parameters left out, as the decompiled Java callers make it. */
    @Suppress("UNCHECKED_CAST")
    constructor(key1: Any?, key2: Any?, pointerInputHandler: Function2<*, *, *>, mask: Int) : this(
        if (mask and 1 != 0) null else key1,
        if (mask and 2 != 0) null else key2,
        null,
        pointerInputHandler as suspend PointerInputScope.() -> Unit,
    )
}

@Stable
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then SuspendPointerInputElement(key1, null, null, block)

@Stable
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then SuspendPointerInputElement(key1, key2, null, block)

@Stable
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then SuspendPointerInputElement(null, null, keys, block)
