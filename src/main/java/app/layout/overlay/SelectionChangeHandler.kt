package app.layout.overlay

import app.collections.CollectionEdits

/**
 * When [newValue] differs from the holder's current value, removes the holder's entries keyed by [newValue]
 * and invalidates the holder's scope, if it has one.
 */
class SelectionChangeHandler(
    private val newValue: OverlayKey,
    private val holder: SelectionHolder<OverlayKey>
) : () -> Unit {
    override fun invoke() {
        val target = holder
        val current = target.current
        val value = newValue
        // Equal values do nothing, so no entries are removed and nothing is invalidated.
        if (value != current) {
            // This removes entries keyed by the new value, not by the current one.
            CollectionEdits.removeAll(target.entries, KeyMatchPredicate(value))

            val scope = target.scope
            scope?.invalidate()
        }
    }
}
