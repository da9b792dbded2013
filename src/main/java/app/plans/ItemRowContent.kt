/*
 * Draws one pricing row inside a constraint layout: a headline text on the left and a centered
 * column of two smaller texts pinned to the parent's end. The headline is stretched from the
 * parent's start to the column's start by AnchorLinkBlock, and ConstraintResetBlock pins the
 * column. All three texts use the textColor of the given PlanColor. Before composing, the scope's
 * helper hash is recorded and the scope is reset. Afterwards, a changed hash triggers the onClick
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class ItemRowContent(
  private val constraints: ConstraintLayoutScope,
  private val onClick: () -> Unit,
  private val colors: PlanColor,
  private val primaryText: String,
  private val secondaryText: String,
  private val tertiaryText: String,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // The hash is taken before reset so it can be compared with the value after this composition.
    val snapshot: Int = constraints.helpersHashCode
    // Reset so createRefs hands out references from the start again on every recomposition instead
    // of adding new ones.
    constraints.reset()
    val (textRef, rowRef) = constraints.createRefs()

    val style = MaterialTheme.typography.headlineMedium

    Text(
      text = primaryText, modifier = constraints.run {
        Modifier
          .fillMaxWidth(1f).constrainAs(textRef, remember(rowRef) { AnchorLinkBlock(rowRef) })
      },
      color = colors.run {
        textColor
      }, style = style
    )

    Column(
      modifier = constraints.run {
        Modifier.constrainAs(rowRef, remember { ConstraintResetBlock })
      },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = secondaryText, color = colors.run { textColor }, style = MaterialTheme.typography.titleSmall
      )

      Text(
        text = tertiaryText, color = colors.run { textColor }, style = MaterialTheme.typography.titleSmall
      )
    }

    // Helper references changed during composition, so the layout has to be measured again.
    if (constraints.helpersHashCode != snapshot) onClick()
  }
}
