/*
 * Outcome of an import: Error carries a message, Successful carries nothing.
 */
package app.importstatus

sealed class ImportStatus {
  data class Error(val message: String) : ImportStatus()

  data object Successful : ImportStatus()
}
