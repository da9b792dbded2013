// Stand-in for Jetpack Compose UI (androidx.compose.ui.semantics): the semantics of a node. The
// content description, test tag, role, selection and click action set here become the screen
// node's "contentDescription", "testTag", "role", "selected" and "onClick". See stubs/README.md.
package androidx.compose.ui.semantics

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.tree.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodePropsElement

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = "SemanticsPropertyKey: $name"
}

/** A semantics action: a label and what it does (true when it was handled). */
@Immutable
data class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?)

@JvmInline
value class Role private constructor(private val value: Int) {
    override fun toString() = when (this) {
        Button -> "Button"; Checkbox -> "Checkbox"; Switch -> "Switch"; RadioButton -> "RadioButton"
        Tab -> "Tab"; Image -> "Image"; DropdownList -> "DropdownList"; else -> "Unknown"
    }

    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    val TestTag = SemanticsPropertyKey<String>("TestTag")
    val Role = SemanticsPropertyKey<Role>("Role")
    val Selected = SemanticsPropertyKey<Boolean>("Selected")
    val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    val Heading = SemanticsPropertyKey<Unit>("Heading")
}

object SemanticsActions {
    val OnClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnClick")
    val OnLongClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnLongClick")
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** The properties set in a semantics block, in the order they were set. */
class SemanticsConfiguration : SemanticsPropertyReceiver {
    val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    /** Puts what the screen tree shows on [node]. */
    fun applyTo(node: Node) {
        // Keys with no branch here, Heading among them, stay in props but never reach the node.
        for ((k, v) in props) when (k) {
            SemanticsProperties.ContentDescription -> node["contentDescription"] = (v as List<*>).joinToString(" ")
            SemanticsProperties.TestTag -> node["testTag"] = v
            SemanticsProperties.Role -> node["role"] = v.toString()
            SemanticsProperties.Selected -> node["selected"] = v
            SemanticsProperties.StateDescription -> node["stateDescription"] = v
            // A null action sets no onClick, and the Boolean the action returns is dropped; the
            // same holds for onLongClick below.
            SemanticsActions.OnClick -> {
                val action = (v as AccessibilityAction<*>).action
                @Suppress("UNCHECKED_CAST")
                if (action != null) node["onClick"] = { (action as () -> Boolean)(); Unit }
            }
            SemanticsActions.OnLongClick -> {
                val action = (v as AccessibilityAction<*>).action
                @Suppress("UNCHECKED_CAST")
                if (action != null) node["onLongClick"] = { (action as () -> Boolean)(); Unit }
            }
        }
    }
}

class SemanticsElement(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) :
    NodePropsElement(emptyMap()) {
    /**
     * mergeDescendants is not read here, where Compose merges the semantics of the node's
     * descendants into this node when it is true.
     */
    override fun applyTo(node: Node) {
        SemanticsConfiguration().apply(properties).applyTo(node)
    }
}

@Stable
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(mergeDescendants, properties)

/**
 * This only sets these properties, the same as semantics(mergeDescendants = false), where Compose
 * also clears the semantics of the node's descendants.
 */
@Stable
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(false, properties)

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) {
        set(SemanticsProperties.ContentDescription, listOf(value))
    }

var SemanticsPropertyReceiver.testTag: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) {
        set(SemanticsProperties.TestTag, value)
    }

var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) {
        set(SemanticsProperties.Role, value)
    }

var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) {
        set(SemanticsProperties.Selected, value)
    }

var SemanticsPropertyReceiver.stateDescription: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) {
        set(SemanticsProperties.StateDescription, value)
    }

fun SemanticsPropertyReceiver.heading() = set(SemanticsProperties.Heading, Unit)

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) =
    set(SemanticsActions.OnClick, AccessibilityAction(label, action))

fun SemanticsPropertyReceiver.onLongClick(label: String? = null, action: (() -> Boolean)?) =
    set(SemanticsActions.OnLongClick, AccessibilityAction(label, action))
