/*
 * A sealed template hierarchy; label's when must cover every subclass, so any new template needs
 * its own label branch.
 */
package app.checklist3

sealed class ChecklistTemplate {
    val label: String
        get() =
            when (this) {
                is IsoCertTemplate -> "ISOCERT 1"
            }

    data class IsoCertTemplate(val s: String = "hello") : ChecklistTemplate() {
        override fun toString(): String = "IsoCert1(s=$s)"
    }
}
