/*
 * Branches on whether a ProjectViewEffect is a ChecklistEntry or a ProjectEntry.
 */
package contract

fun handleViewEffect(input: ProjectViewEffect) {
    return when (input) {
        is ChecklistEntry -> {

        }
        is ProjectEntry -> {

        }
    }
}
