package app.persistent

/**
 * Read-only list that can be turned into a mutable [PersistentListBuilder].
 */
interface PersistentList<out E> : ImmutableList<E> {
    /**
     * Mutable builder that produces a [PersistentList].
     */
    interface PersistentListBuilder<E> : MutableList<E> {
        /**
         * toPersistentList calls this, so a builder becomes a list without an element copy.
         */
        fun build(): PersistentList<E>
    }
}
