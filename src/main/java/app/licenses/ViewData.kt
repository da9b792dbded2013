/*
 * One artifact row: its display title and the licenses its dialog lists.
 */
package app.licenses

data class ViewData(val title: String, val licenses: List<License>)
