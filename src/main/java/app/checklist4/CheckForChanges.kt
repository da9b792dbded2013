/*
 * Plain data holder pairing an input value with its label.
 */
package app.checklist4

data class CheckForChanges(
	val input: String,
	val label: String,
)
