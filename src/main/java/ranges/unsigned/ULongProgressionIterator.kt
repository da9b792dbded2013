package ranges.unsigned

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `ULong` that starts at `ULong.MAX_VALUE`.
 * @property step the number by which the value is incremented on each step.
 */
internal class ULongProgressionIterator(last: Long, val step: Long) : Iterator<ULong> {
    /**
     * The value returned last; reaching it ends the iteration.
     */
    private val finalElement = last
    // The first element is ULong.MAX_VALUE (-1 as a signed Long); flipping the sign bit turns the signed comparison into an unsigned one.
    private var hasNext: Boolean = if (step > 0) Long.MAX_VALUE.compareTo(last xor Long.MIN_VALUE) <= 0 else Long.MAX_VALUE.compareTo(last xor Long.MIN_VALUE) >= 0
    /**
     * When empty, next starts at finalElement, so the first next() call throws.
     */
    private var next = if (hasNext) -1L else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        // After finalElement is returned, another call throws NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            // Long addition wraps, giving the same bits as unsigned addition.
            next += step
        }
        return value.toULong()
    }
}
