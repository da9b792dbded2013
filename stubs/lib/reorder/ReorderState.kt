// Stand-in for Reorderable's (sh.calvin.reorderable) list state under the invented name
// reorder.ReorderState that the checklist editor's files use: the state a ReorderableItem takes.
package reorder

typealias ReorderState = sh.calvin.reorderable.ReorderableLazyListState
