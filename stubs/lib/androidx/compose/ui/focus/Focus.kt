// Stand-in for Jetpack Compose UI (androidx.compose.ui.focus): focus. The stand-in has no layout
// and no keyboard, so focus moves in the order in which focusable nodes were composed (the order
// of the screen tree), the one way that order can be known here. See stubs/README.md.
package androidx.compose.ui.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier

@JvmInline
value class FocusDirection(val value: Int) {
    override fun toString() = when (value) {
        1 -> "Next"; 2 -> "Previous"; 3 -> "Left"; 4 -> "Right"; 5 -> "Up"; 6 -> "Down"; 7 -> "Enter"; 8 -> "Exit"
        else -> "Invalid"
    }

    companion object {
        val Next = FocusDirection(1)
        val Previous = FocusDirection(2)
        val Left = FocusDirection(3)
        val Right = FocusDirection(4)
        val Up = FocusDirection(5)
        val Down = FocusDirection(6)
        val Enter = FocusDirection(7)
        val Exit = FocusDirection(8)
    }
}

interface FocusState : q0.F_2 {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

private data class FocusStateImpl(override val isFocused: Boolean) : FocusState {
    override val hasFocus: Boolean get() = isFocused
    override val isCaptured: Boolean get() = false
}

@Stable
interface FocusManager : q0.k_2 {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: FocusDirection): Boolean
}

/** One focusable place on the screen: its requester and the focus listeners on it. */
class FocusTarget internal constructor() {
    val isFocused: Boolean get() = focused

    internal var listeners: List<(FocusState) -> Unit> = emptyList()
    internal var focused = false

    internal fun set(value: Boolean) {
        if (focused == value) return
        focused = value
        val state: FocusState = FocusStateImpl(value)
        for (l in listeners) l(state)
    }
}

/** The focus of one composition: which target has it, in the order the targets were composed. */
class FocusOwner : FocusManager, credentials.CredentialsStore, app.credentials.CredentialsStore, app.ui.CredentialsStore {
    internal val targets = ArrayList<FocusTarget>()
    private var current: FocusTarget? = null

    internal fun focus(target: FocusTarget?) {
        if (current === target) return
        current?.set(false)
        current = target
        target?.set(true)
    }

    override fun clearFocus(force: Boolean) = focus(null)

    override fun moveFocus(focusDirection: FocusDirection): Boolean {
        if (targets.isEmpty()) return false
        val i = current?.let { targets.indexOf(it) } ?: -1
        val next = when (focusDirection) {
            FocusDirection.Next, FocusDirection.Down, FocusDirection.Right -> i + 1
            FocusDirection.Previous, FocusDirection.Up, FocusDirection.Left -> if (i < 0) targets.size - 1 else i - 1
            FocusDirection.Exit -> { focus(null); return true }
            else -> return false
        }
        if (next !in targets.indices) return false
        focus(targets[next])
        return true
    }
}

class FocusRequester : q0.A_2 {
    internal var owner: FocusOwner? = null
    internal var target: FocusTarget? = null

    fun requestFocus() {
        val o = checkNotNull(owner) { "FocusRequester is not initialized" }
        o.focus(target)
    }

    fun freeFocus(): Boolean {
        owner?.focus(null)
        return true
    }

    companion object {
        val Default = FocusRequester()
    }
}

/** A requester on a node: the stand-in links it to the node's focus target when composed. */
class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element

class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit) : Modifier.Element

@Stable
fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then FocusRequesterElement(focusRequester)

@Stable
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this then FocusChangedElement(onFocusChanged)

@Stable
fun Modifier.focusTarget(): Modifier = this then LayoutElement("focusTarget")

interface FocusProperties : q0.s_2 {
    var canFocus: Boolean
    var next: FocusRequester
    var previous: FocusRequester
    var up: FocusRequester
    var down: FocusRequester
}

class FocusPropertiesElement(val scope: FocusProperties.() -> Unit) : Modifier.Element

@Stable
fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): Modifier = this then FocusPropertiesElement(scope)

/**
 * Links the focus requesters and listeners in [modifier] to a focus target for the node being
 * composed; a [focusable] target also takes its turn in [FocusManager.moveFocus]. Listeners hear the
 * first (unfocused) state when the target comes, as they do in Compose.
 */
@Composable
fun rememberFocusTarget(modifier: Modifier, focusable: Boolean): FocusTarget? {
    val requesters = ArrayList<FocusRequester>()
    val listeners = ArrayList<(FocusState) -> Unit>()
    modifier.foldIn(Unit) { _, e ->
        when (e) {
            is FocusRequesterElement -> requesters.add(e.focusRequester)
            is FocusChangedElement -> listeners.add(e.onFocusChanged)
        }
    }
    val owner = LocalFocusManager.current as? FocusOwner
    val target = remember { FocusTarget() }
    target.listeners = listeners
    for (r in requesters) {
        r.owner = owner
        r.target = target
    }
    DisposableEffect(owner, target) {
        if (focusable) owner?.targets?.add(target)
        val state: FocusState = FocusStateImpl(target.focused)
        for (l in target.listeners) l(state)
        onDispose {
            if (owner != null) {
                owner.targets.remove(target)
                if (target.focused) owner.focus(null)
            }
        }
    }
    return target
}
