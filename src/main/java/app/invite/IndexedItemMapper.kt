/*
 * Maps a list index to the transform's result for the invite stored at that index.
 */
package app.invite

import se.lordevik.entities.Invite

class IndexedItemMapper(
    private val items: List<Invite>,
    private val transform: (Invite) -> Any?
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
