/*
 * Replaces the editor's current checklist with a copy carrying the new title, or does nothing when
 * none exists.
 */
package app.checklist.ui

internal class TitleChangeHandler(
    private val editor: ProjectEditChecklistViewModel,
) : (String) -> Unit {
    override fun invoke(s: String) {
        val checklist = editor.currentChecklist()
        if (checklist != null) {
            editor.setChecklist(checklist.copy(title = s))
        }
    }
}
