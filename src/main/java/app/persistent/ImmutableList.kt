/*
 * Declares the read-only list interface and a view over part of another ImmutableList that shares
 * its elements.
 */
package app.persistent

import app.persistent.internal.checkElementIndex
import app.persistent.internal.checkRangeBounds

/**
 * Read-only list.
 */
interface ImmutableList<out E> : List<E> {
    class SubList<E>(
        val source: ImmutableList<E>,
        val startIndex: Int,
        endIndex: Int,
    ) : AbstractList<E>(), ImmutableList<E> {
        init {
            checkRangeBounds(startIndex, endIndex, source.size)
        }

        val count: Int = endIndex - startIndex
        override val size: Int
            get() = count

        override fun get(index: Int): E {
            checkElementIndex(index, count)
            // The index is checked against the window length, then shifted: with start 2, index 1
            // reads source[3].
            return source[startIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            checkRangeBounds(fromIndex, toIndex, count)
            // Nested windows are flattened onto the same source. Taking 1..3 of a view starting at
            // 2 gives a view of source 3..5, not a view of a view.
            return SubList(source, fromIndex + startIndex, toIndex + startIndex)
        }
    }
}
