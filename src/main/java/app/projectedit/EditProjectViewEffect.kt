/*
 * Events that EditProjectViewModel.reduce turns into a new view state, one state per event.
 */
package app.projectedit

sealed class EditProjectViewEffect {
    class ProjectLoaded(val projectAndFences: ProjectAndFences) : EditProjectViewEffect()
    object ShowError : EditProjectViewEffect()
    object ClearState : EditProjectViewEffect()
}
