package app.layout.overlay

/** A predicate that checks whether an OverlayEntry has a specific key, used to find matching entries in a list. */
class KeyMatchPredicate(private val target: OverlayKey) : (OverlayEntry) -> Boolean {
    override fun invoke(entry: OverlayEntry): Boolean {
        // Compares with ==, so an equal but distinct key object also matches.
        return entry.key == target
    }
}
