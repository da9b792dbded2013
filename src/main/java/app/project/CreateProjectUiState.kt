/*
 * Form state; defaults are empty text and the Submitting page.
 */
package app.project

data class CreateProjectUiState(
    @JvmField
    val projectName: String = "",
    @JvmField
    val projectDescription: String = "",
    val page: CreatePage = CreatePage.Submitting
)
