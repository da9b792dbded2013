/*
 * Callback that writes each string it receives into the given Compose state.
 */
package app.contacts.form

import androidx.compose.runtime.MutableState

internal class StringStateSetter(
    private val target: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(s: String) {
    target.value = s
  }
}
