// Stand-in for Jetpack Compose foundation's lazy list types under the invented names that the
// checklist editor's files use: lazylist.ChecklistDialogState is a LazyListState, lazylist.ItemScope
// the LazyItemScope of one item.
package lazylist

typealias ChecklistDialogState = androidx.compose.foundation.lazy.LazyListState
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
