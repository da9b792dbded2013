/*
 * Adds one lazy item per worker, addressed by index, with no stable keys.
 */
package app.detail

import androidx.compose.foundation.lazy.LazyListScope

/**プロジェクトに参加する人のための処理*/
fun LazyListScope.WorkerListContent(workList: List<WorkerItem>) {
    items(workList.size, key = null) { index -> WorkerRowContent(workList, index) }
}
