package app.checklist4

class ItemAccessor(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Looks up the item at the index and always yields null.
    override fun invoke(index: Int): Any? {
        // The value is discarded, but an out-of-range index still throws here.
        items[index]
        return null
    }
}
