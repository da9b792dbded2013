package app.checklist4

import continuation.LaunchScope
import lazylist.ListItemInfo

public class ReorderItemsLambda(
  private val onMove: (Int, Int) -> Unit,
) {
  public suspend operator fun invoke(
    scope: LaunchScope,
    from: ListItemInfo,
    to: ListItemInfo,
  ) {
    // Target index is passed first and source index second.
    onMove(to.index, from.index)
  }
}
