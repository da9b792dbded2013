/*
 * Holds one block of SEGMENT_SIZE channel slots, each using two adjacent cells of one atomic
 * array: the element, then its state. The accessors at the bottom turn a slot index into those
 * cells. When a slot is cleaned, onSlotCleaned reads the element first, then loops on the state.
 * It moves a suspended waiter to an interrupted state by CAS, clears the element and finishes the
 * slot. For sender slots it also hands the lost element to the channel's onUndeliveredElement
 * handler and reports any exception from that handler to the given context.
 */
package app.channel

import app.firestore.support.SegmentBase
import app.firestore.support.safeInvokeUndelivered
import continuation.Waiter
import continuation.handleCoroutineException
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class Segment<E>(id: Long, prev: Segment<E>?, val channel: BufferedChannel<E>?, pointers: Int) : SegmentBase<Segment<E>>(id, prev, pointers) {
    // Each slot uses two cells: the element at 2 * index, the state at 2 * index + 1.
    val elements = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)
    override val maxSlots: Int
        get() = SEGMENT_SIZE

    override fun onSlotCleaned(index: Int, context: CoroutineContext) {
        // Indices at or above SEGMENT_SIZE refer to sender slots.
        val isSender = index >= SEGMENT_SIZE
        // For example, index SEGMENT_SIZE + 3 is sender slot 3, whose element sits in cell 6 and
        // state in cell 7.
        val i = if (isSender) index - SEGMENT_SIZE else index
        @Suppress("UNCHECKED_CAST")
        val element = elements.get(i * 2) as E
        while (true) { // CAS loop
            // Read the current state and act on it.
            val cont = getState(i)
            when {
                // a waiter is suspended in this slot
                cont is Waiter || cont is SelectInstance<*> -> {
                    // Only one party can win this CAS against a concurrent resumer; on failure the
                    // state changed, and the loop reads it again.
                    if (casState(i, cont, if (isSender) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        setElement(i, null) // clean element
                        finishSlot(i, !isSender)
                        if (isSender) {
                            val onUndeliveredElement = channel!!.onUndeliveredElement
                            if (onUndeliveredElement != null)
                                safeInvokeUndelivered(onUndeliveredElement, element, null)?.let {
                                    handleCoroutineException(context, it)
                                }
                        }
                        return
                    }
                }
                // A resumption is already under way, so the state is left alone; only the element
                // is cleared and, for senders, handed to the handler.
                cont === RESUMING_BY_RCV || cont === RESUMING_BY_EB -> {
                    setElement(i, null) // clean element
                    if (isSender) {
                        val onUndeliveredElement = channel!!.onUndeliveredElement
                        if (onUndeliveredElement != null)
                            safeInvokeUndelivered(onUndeliveredElement, element, null)?.let {
                                handleCoroutineException(context, it)
                            }
                    }
                    return
                }
                // These states are expected to change, so the loop spins until another state
                // appears.
                cont === IN_BUFFER || cont === POISONED -> continue // read the state again
                cont === INTERRUPTED_SEND || cont === INTERRUPTED_RCV -> return // do nothing
                cont === EMPTY -> return // do nothing
                else -> error("unexpected state: $cont")
            }
        }
    }

    fun casState(index: Int, from: Any?, to: Any?): Boolean = elements.compareAndSet(index * 2 + 1, from, to)
    fun getState(index: Int): Any? = elements.get(index * 2 + 1)
    fun finishSlot(index: Int, isSender: Boolean) {
        if (isSender) {
            // A global cell number is id * SEGMENT_SIZE + index; segment 2, slot 5 gives 2 *
            // SEGMENT_SIZE + 5.
            channel!!.completeCancelledSend(id * SEGMENT_SIZE + index)
        }
        removeIfCleaned()
    }
    fun setElement(index: Int, value: Any?) { elements.set(index * 2, value) }
    fun setState(index: Int, value: Any?) { elements.set(index * 2 + 1, value) }
}
