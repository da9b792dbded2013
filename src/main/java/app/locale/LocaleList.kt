/*
 * Wraps a list of LocaleWrapper values as a read-only Collection, delegating membership, iteration
 * and emptiness checks to that list. Equality and hashing go by the list's contents, so order
 * matters: [en, sv] and [sv, en] are not equal.
 */
package app.locale

class LocaleList (val localeList: List<LocaleWrapper>) : Collection<LocaleWrapper> {

    companion object {
        /**
         * Shared instance with no locales; calling getFirst on it throws.
         */
        val EMPTY = LocaleList(emptyList())
    }

    /**
     * Counted once when the object is built, and size returns this stored value.
     */
    val count = localeList.count()

    /**
     * Throws IndexOutOfBoundsException when the list is empty, so callers must check isEmpty
     * first.
     */
    fun getFirst(): LocaleWrapper {
        return localeList[0]
    }

    override val size: Int
        get() = count

    override fun contains(element: LocaleWrapper): Boolean {
        return localeList.contains(element)
    }

    override fun containsAll(elements: Collection<LocaleWrapper>): Boolean {
        return localeList.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return localeList.isEmpty()
    }

    override fun iterator(): Iterator<LocaleWrapper> {
        return localeList.iterator()
    }

    /**
     * Delegates to List equality, which compares element by element using LocaleWrapper.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleList) return false
        if (localeList != other.localeList) return false
        return true
    }

    override fun hashCode(): Int {
        return localeList.hashCode()
    }

    override fun toString(): String {
        return "LocaleList(localeList=$localeList)"
    }
}
