/*
 * Forwards a drag move to onMove with the target's index first and the source's second, so a move
 * from 3 to 1 calls onMove(1, 3).
 */
package app.checklist4

import kotlinx.coroutines.CoroutineScope as LaunchScope
import androidx.compose.foundation.lazy.LazyListItemInfo as ListItemInfo

public class ReorderItemsLambda(
  private val onMove: (Int, Int) -> Unit,
) {
  public suspend operator fun invoke(
    scope: LaunchScope,
    from: ListItemInfo,
    to: ListItemInfo,
  ) {
    onMove(to.index, from.index)
  }
}
