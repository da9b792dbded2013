/*
 * Row content that shows the given label as one default-styled Text and ignores the RowScope
 * receiver.
 */
package app.plans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class LabelTextBlock(
  private val label: String
) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(p: RowScope) {
    Text(label)
  }
}
