/*
 * Exposes an array of enum constants as a read-only list implementing EnumEntries, answering
 * lookups by ordinal instead of scanning the array.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.enums

import java.io.Serializable
import kotlin.enums.EnumEntries

class EnumEntryList<T : Enum<T>>(
    val entries: Array<T>
) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        // Gives an explicit message with both index and size instead of the array's own exception.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    /**
     * Checks only the slot at the element's ordinal, so a constant stored anywhere else reports
     * false.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Only the ordinal slot is ever checked, so the first and last index always coincide.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
