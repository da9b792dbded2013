package app.project

/**
 * A new state starts on Submitting, not Form, with empty name and description.
 */
data class CreateProjectUiState(
    val projectName: String = "",
    val projectDescription: String = "",
    val page: CreatePage = CreatePage.Submitting
)
