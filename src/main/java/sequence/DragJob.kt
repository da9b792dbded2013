@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package sequence

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * What buildSequence makes: an iterator over the values that the builder's block yields. The block
 * runs (through [continuation]) only when the next value is asked for, up to its next yield.
 */
class DragJob<T> : SequenceScope<T>(), Iterator<T>, Continuation<Unit> {
    // NOT_READY: the block must run on; READY: nextValue holds a value; MANY: nextIterator holds
    // values; DONE: the block has ended.
    private var state = NOT_READY
    private var nextValue: Any? = null
    private var nextIterator: Iterator<T>? = null
    var continuation: Continuation<Unit>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                READY -> return true
                DONE -> return false
                MANY -> if (nextIterator!!.hasNext()) return true else {
                    nextIterator = null
                    state = NOT_READY
                }
            }
            val step = continuation!!
            continuation = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        if (state == MANY) return nextIterator!!.next()
        state = NOT_READY
        @Suppress("UNCHECKED_CAST")
        val value = nextValue as T
        nextValue = null
        return value
    }

    override suspend fun yield(value: T) {
        nextValue = value
        state = READY
        return suspendCoroutineUninterceptedOrReturn { step ->
            continuation = step
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun yieldAll(iterator: Iterator<T>) {
        if (!iterator.hasNext()) return
        nextIterator = iterator
        state = MANY
        return suspendCoroutineUninterceptedOrReturn { step ->
            continuation = step
            COROUTINE_SUSPENDED
        }
    }

    /** The block has ended: a failure in it is thrown to the caller of hasNext or next. */
    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        state = DONE
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    private companion object {
        const val NOT_READY = 0
        const val READY = 1
        const val MANY = 2
        const val DONE = 3
    }
}
