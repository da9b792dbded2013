/*
 * Walks every active composition's node tree and writes one indented line for each node that
 * describe recognises. Nodes it doesn't recognise add no indentation level, so their children
 * print at the parent's depth. describe picks one rendering per node by a fixed order: field,
 * clickable, container, plain text, url, paging, signature pad, then a bare description. Checked
 * and disabled marks can follow any of these. Every field, and any clickable with no nested
 * control, shows its inner texts on its own line, and print doesn't descend below it.
 */
package se.lordevik.host

import androidx.compose.runtime.CompositionHost
import androidx.compose.runtime.tree.Node

/**
 * Prints the Compose stand-in's screen as the start command shows it: one node a line, indented
 * by depth; texts, clickables (marked), text fields with label and value, icons and images with
 * their descriptions, dialogs, snackbars and menus, signature pads with their recorded events.
 */
object ScreenPrinter {
    /**
     * Node kinds drawn as <Kind> even without text; they are tested after fields and clickables,
     * so a clickable node of one of these kinds prints as a clickable.
     */
    private val containers = setOf(
        "Dialog", "AlertDialog", "BasicAlertDialog", "ModalBottomSheet", "DropdownMenu",
        "ExposedDropdownMenu", "Snackbar", "ModalNavigationDrawer", "ModalDrawerSheet", "Popup",
    )

    /**
     * The root node of each host is never printed itself: its children start at depth 0, and hosts
     * follow the order CompositionHost.active() returns them in.
     */
    fun screen(): String {
        val out = StringBuilder()
        for (host in CompositionHost.active()) {
            for (c in host.rootNode.children) print(c, 0, out)
        }
        return out.toString()
    }

    /** The texts shown in and below [node], in order, slots included. */
    fun texts(node: Node): List<String> =
        node.walk().mapNotNull { it["text"] as? String }.filter { it.isNotBlank() }.toList()

    /**
     * Only direct children are searched, e.g. slot(node, "label") returns the first child of kind
     * "slot:label", or null when none exists.
     */
    fun slot(node: Node, name: String): Node? = node.children.firstOrNull { it.kind == "slot:$name" }

    /**
     * Any node with an onValueChange property counts as a text field, whatever its kind.
     */
    fun isField(node: Node) = node["onValueChange"] != null

    /**
     * Toggles count through onCheckedChange, so switches and checkboxes print as [Kind] followed
     * by their [x] or [ ] mark.
     */
    fun isClickable(node: Node) = node["onClick"] != null || node["onCheckedChange"] != null

    private fun print(node: Node, depth: Int, out: StringBuilder) {
        val line = describe(node)
        // A node that describe skips keeps its children at the same depth, e.g. a Column holding a
        // Text prints the text at the Column's depth.
        val childDepth = if (line != null) depth + 1 else depth
        if (line != null) out.append("  ".repeat(depth)).append(line).append('\n')
        // A leaf clickable, such as a button holding only a text and an icon, has already shown
        // that text on its own line, so descending would print it twice. A clickable that holds
        // another control still descends, so each nested control gets its own line.
        val consumed = isField(node) || (isClickable(node) && node.walk().drop(1).none { isClickable(it) || isField(it) })
        if (consumed) return
        for (c in node.children) print(c, childDepth, out)
    }

    /**
     * The when branches are exclusive, so a node with both text and url prints only its text.
     */
    private fun describe(node: Node): String? {
        val text = node["text"] as? String
        val desc = node["contentDescription"] as? String
        val parts = ArrayList<String>()
        when {
            isField(node) -> {
                // The label slot wins over the placeholder slot; with neither, the label prints as
                // "".
                val label = slot(node, "label")?.let { texts(it).joinToString(" ") }
                    ?: slot(node, "placeholder")?.let { texts(it).joinToString(" ") } ?: ""
                parts.add("field \"$label\" = \"${node["value"] ?: ""}\"")
                slot(node, "supportingText")?.let { texts(it) }?.takeIf { it.isNotEmpty() }
                    ?.let { parts.add("(${it.joinToString(" ")})") }
            }
            isClickable(node) -> {
                // With nested controls only the node's own text is shown, because the nested ones
                // print their own lines; otherwise every descendant text is gathered, e.g. a
                // Button wrapping Text "Save" gives [Button] "Save".
                val shown = if (node.walk().drop(1).any { isClickable(it) || isField(it) }) listOfNotNull(text)
                else texts(node)
                parts.add("[${node.kind}]")
                if (shown.isNotEmpty()) parts.add(shown.joinToString(" ") { "\"$it\"" })
                if (desc != null) parts.add("($desc)")
                // An icon-only button without a description shows its icon's name, e.g. {Filled.Check}.
                if (shown.isEmpty() && desc == null) node.walk().firstNotNullOfOrNull { it["icon"] as? String }?.let { parts.add("{$it}") }
            }
            node.kind in containers -> {
                parts.add("<${node.kind}>")
                if (text != null) parts.add("\"$text\"")
            }
            text != null && text.isNotBlank() -> parts.add("\"$text\"")
            node["url"] is String -> parts.add("<${node.kind}> ${node["url"]}")
            // currentPage is zero-based, so currentPage 0 with pageCount 3 reads "page 1 of 3".
            node["pageCount"] is Int && node["currentPage"] is Int -> parts.add("<${node.kind}> page ${node["currentPage"] as Int + 1} of ${node["pageCount"]}")
            // A pad with no signature yet prints 0 events.
            node["view"] is app.signaturepad.SignaturePad ->
                parts.add("<SignaturePad> ${(node["view"] as app.signaturepad.SignaturePad).signature?.events?.size ?: 0} events")
            desc != null -> parts.add("${node.kind} ($desc)")
            else -> return null
        }
        (node["checked"] as? Boolean)?.let { parts.add(if (it) "[x]" else "[ ]") }
        // Only an explicit false marks a node disabled; a node without an enabled property prints
        // as enabled.
        if (node["enabled"] == false) parts.add("(disabled)")
        return parts.joinToString(" ")
    }
}
