package ranges.unsigned

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `UInt` that starts at `UInt.MAX_VALUE`.
 * @property step the number by which the value is incremented on each step.
 */
internal class UIntProgressionIterator(last: Int, val step: Int) : Iterator<UInt> {
    /**
     * The value returned last; reaching it ends the iteration.
     */
    private val finalElement = last
    // The first element is UInt.MAX_VALUE (-1 as a signed Int); flipping the sign bit turns the signed comparison into an unsigned one.
    private var hasNext: Boolean = if (step > 0) Int.MAX_VALUE.compareTo(last xor Int.MIN_VALUE) <= 0 else Int.MAX_VALUE.compareTo(last xor Int.MIN_VALUE) >= 0
    /**
     * When empty, next starts at finalElement, so the first next() call throws.
     */
    private var next = if (hasNext) -1 else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        // After finalElement is returned, another call throws NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            // Int addition wraps, giving the same bits as unsigned addition.
            next += step
        }
        return value.toUInt()
    }
}
