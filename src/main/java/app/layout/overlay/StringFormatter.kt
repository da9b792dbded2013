package app.layout.overlay

/** Joins the parts' string forms, in order, into one string. */
object StringFormatter {
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
