/*
 * Binds a fixed row index to a per-row input callback: with rowIndex 2, invoke(0, "x") calls
 * onChange(2, 0, "x").
 */
package app.checklist4

public class InputChangeHandler(
  private val onChange: (itemIdx: Int, inputIndex: Int, input: String) -> Unit,
  private val rowIndex: Int,
) : Function2<Int, String, Unit> {
  override operator fun invoke(inputIndex: Int, value: String) {
    onChange(rowIndex, inputIndex, value)
  }
}
