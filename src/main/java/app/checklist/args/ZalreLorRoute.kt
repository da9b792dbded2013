package app.checklist.args

/**
 * The route the drawer's support entry opens: the messages list.
 */
object ZalreLorRoute {
    const val route = "messages"
}
