// Stand-in for Jetpack Compose (see stubs/README.md): one node of the screen that the stand-in
// keeps instead of drawing. The UI stand-ins set its kind and properties (or subclass it for the
// nodes that a decompiled caller's factory makes); the start command's
// runner prints and drives the tree.
package androidx.compose.runtime.tree

open class Node(var kind: String) {
    val props = LinkedHashMap<String, Any?>()
    val children = ArrayList<Node>()

    operator fun get(name: String): Any? = props[name]
    operator fun set(name: String, value: Any?) {
        props[name] = value
    }

    /** Every node below this one, depth first, this one included. */
    fun walk(): Sequence<Node> = sequence {
        yield(this@Node)
        for (c in children) yieldAll(c.walk())
    }

    override fun toString() = "$kind$props"
}
