package app.licenses

/**
 * One licence of an artifact: the name shown in the dialog and the address it opens.
 */
data class License(val name: String, val url: String)
