/*
 * Adapts a template list into a function over D_2 that hands a the list size, null, an index
 * lookup and a per-index lambda calling itemContent.
 */
package app.checklist3

import E.D_2

class ChecklistLazyColumnContent(
    private val items: List<ChecklistTemplate>,
    private val itemContent: (ChecklistTemplate) -> Unit
) : (D_2) -> Unit {
  override fun invoke(lazyListScope: D_2) {
    lazyListScope.a(
        items.size,
        null,
        { items[it] },
        g0.a_2(-632812321, { _: Any?, i: Int, _: Any?, _: Int ->
          itemContent(items[i])
        }, true)
    )
  }
}
