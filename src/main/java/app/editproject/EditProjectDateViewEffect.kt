package app.editproject

/**
 * What reducer applies to the edit-date view state: the project's dates, a load still running, or
 * no dates.
 */
sealed class EditProjectDateViewEffect {
    class DatesSaved(val dates: StartEndDates) : EditProjectDateViewEffect()
    object Loading : EditProjectDateViewEffect()
    object Empty : EditProjectDateViewEffect()
}
