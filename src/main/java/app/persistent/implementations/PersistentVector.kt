package app.persistent.implementations

import app.persistent.PersistentList

/**
 * A PersistentList over its own copy of the elements: each change returns a new vector and
 * leaves this one as it was.
 */
class PersistentVector<E> private constructor(private val elements: List<E>) : AbstractList<E>(), PersistentList<E> {
    override val size: Int
        get() = elements.size

    override fun get(index: Int): E = elements[index]

    fun addAll(items: Collection<E>): PersistentList<E> = PersistentVector(elements + items)

    fun builder(): PersistentList.PersistentListBuilder<E> = Builder(elements.toMutableList())

    private class Builder<E>(private val items: MutableList<E>) : MutableList<E> by items, PersistentList.PersistentListBuilder<E> {
        override fun build(): PersistentList<E> = PersistentVector(items.toList())
    }

    companion object {
        private val EMPTY = PersistentVector<Any?>(emptyList())

        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentVector<E> = EMPTY as PersistentVector<E>
    }
}
