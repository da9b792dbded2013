/*
 * Maps any argument, null included, to null; InviteListBuilder passes it to IndexedItemMapper.
 */
package app.invite

object NullResultLambda : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return null
    }
}
