package checklistoptions

import se.lordevik.entities.InputComponents

/**
 * The answer inputs of a checklist question: one optional checkbox per answer, unchecked.
 */
object ChecklistOptions {
    fun options(vararg answers: String): List<InputComponents> =
        answers.map { InputComponents(it, "", "Checkbox", "false", false) }

    /** The answers of a yes/no question. */
    fun defaultOptions(): List<InputComponents> = options("Ja", "Nej")
}
