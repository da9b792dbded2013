package app.ui.permission

/** How a permission row shows: waiting on an earlier permission, askable, askable with its rationale, or granted. */
enum class LoginScreen {
    Header,
    Enabled,
    EnabledRationale,
    Granted,
}
