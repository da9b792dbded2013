package app.images.ui

/**
 * Maps each snapshot to the project's images: the first commit's collector,
 * app.projects.ProjectImageCollector (failures pass through unchanged; any other non-success state
 * throws IllegalStateException and ends collection).
 */
typealias PhotoResultMapper = app.projects.ProjectImageCollector
