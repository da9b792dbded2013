/*
 * Input callback that writes typed text into the held state unchanged.
 */
package app.company2

import androidx.compose.runtime.MutableState

class PlainInputSetter(
  val state: MutableState<String>
) : (String) -> Unit {
  override fun invoke(text: String) {
    state.value = text
  }
}
