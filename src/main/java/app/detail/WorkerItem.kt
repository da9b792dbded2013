package app.detail

/**
 * One worker row's data: a pic string and a display name.
 */
data class WorkerItem(val pic: String, val displayName: String)
