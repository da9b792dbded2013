/*
 * Input callback that copies each typed string into the held state verbatim.
 */
package app.company2

import androidx.compose.runtime.MutableState

class ValueInputSetter(
  val state: MutableState<String>
) : (String) -> Unit {
  override fun invoke(text: String) {
    state.value = text
  }
}
