/*
 * A state cell whose single volatile field moves between c_2 markers, a value wrapped by f_2.c, or
 * a list extended by o_2.T, and changes only through compare-and-set on stateUpdater. a(exception)
 * moves any state except c_2.b to c_2.c. registerWaiter adds a value only from c_2.a or a List and
 * reports any other state by code, and b is true only when that add succeeds.
 */
package app.suspend

import D9.C_2
import H9.b_2
import H9.c_2
import g9.f_2
import g9.o_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import continuation.d1_2
import continuation.j_2
import continuation.k_2

@PublishedApi
internal class SuspendState<R : Any> : j_2, b_2, d1_2 {
    /**
     * Each loop pass reads this field once into a local, so the when branches and the CAS test the
     * same snapshot.
     */
    @Volatile
    private var `state$volatile`: Any? = null

    override fun a(exception: Throwable) {
        while (true) {
            val state = `state$volatile`
            when {
                state === c_2.b -> {
                    return
                }
                // Succeeds from any state read except c_2.b, including c_2.c itself.
                stateUpdater.compareAndSet(this, state, c_2.c) -> {
                    return
                }
                else -> {
                    // If CAS failed - retry with new state
                }
            }
        }
    }

    override fun b(value: Any?, result: Any?) = registerWaiter(value) == 1
    override fun c(segment: C_2<*>, index: Int) {}

    // 1: value queued, 2: cancelled, 3: already completed
    fun registerWaiter(value: Any?): Int {
        while (true) {
            val state = `state$volatile`
            when {
                // A k_2 state spins without backoff until another thread replaces it.
                state is k_2 -> continue
                state == c_2.b || state is SuspendState<*>.Cancelled -> return 3
                state == c_2.c -> return 2
                // Only c_2.a and List states accept the value; a failed CAS on either loops and
                // reclassifies the new state.
                state == c_2.a -> if (stateUpdater.compareAndSet(this, state, f_2.c(value))) return 1
                state is List<*> -> if (stateUpdater.compareAndSet(this, state, o_2.T(state, value))) return 1
                else -> error("Unexpected state: $state")
            }
        }
    }

    inner class Cancelled

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<SuspendState<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SuspendState::class.java, Any::class.java, "state\$volatile")
    }
}
