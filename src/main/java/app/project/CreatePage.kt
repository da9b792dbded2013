/*
 * Closed set of creation-flow steps; the ReviewLoading project id may be null.
 */
package app.project

sealed class CreatePage {
    object Form : CreatePage()
    object Submitting : CreatePage()
    data class ReviewLoading(val projectId: String?) : CreatePage()
    object Done : CreatePage()
}
