package app.routing

/**
 * Fills one placeholder of a route template, e.g. "projects/{projectId}" with "p1" gives
 * "projects/p1".
 */
object RouteFormatter {
    fun format(template: String, placeholder: String, value: String): String =
        template.replace(placeholder, value)
}
