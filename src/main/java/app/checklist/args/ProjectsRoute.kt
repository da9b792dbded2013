package app.checklist.args

/**
 * The home route: where the main graph starts and what the drawer's Home entry opens.
 */
object ProjectsRoute {
    const val route = "home"
}
