package app.members

/** Lazy list key of a member: its document ID. */
internal class MemberIdSelector : (Int, Member) -> String {
    /**
     * Ignores the index so keys follow members across reorders. Document IDs must be unique.
     */
    override fun invoke(index: Int, item: Member): String = item.documentId
}
