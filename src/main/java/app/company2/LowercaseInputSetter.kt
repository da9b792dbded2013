/*
 * Stores typed text, lowercased with the default locale, into the held state.
 */
package app.company2

import androidx.compose.runtime.MutableState
import java.util.Locale

class LowercaseInputSetter(
  val state: MutableState<String>
) : (String) -> Unit {
  override fun invoke(text: String) {
    state.value = text.lowercase(Locale.getDefault())
  }
}
