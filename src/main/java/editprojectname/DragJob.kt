package editprojectname

/**
 * What reduce applies to the edit-name view state: the loaded name, a load still running, or a
 * cleared name.
 */
sealed class DragJob {
    class NameLoaded(val name: String) : DragJob()
    object Loading : DragJob()
    object Cleared : DragJob()
}
