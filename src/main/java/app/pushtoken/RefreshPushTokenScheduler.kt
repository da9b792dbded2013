package app.pushtoken

import android.os.Build
import e3.c_2
import e3.m_2
import e3.n_2
import e3.p_2
import e3.r_2
import e3.s_2
import e3.u_2
import e3.v_2
import g9.o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import n3.t_2
import p3.a_2
import se.norriza.push.RefreshPushToken
import continuation.C0_2
import continuation.c0_2
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RefreshPushTokenScheduler(private val workManager: v_2) {
    private val scope = CoroutineScope(c0_2.c + C0_2.a())

    fun scheduleRefresh() {
        // Fire-and-forget: the returned id and any failure stay inside the scope.
        scope.launch { ensureRefreshScheduled() }
    }

    suspend fun ensureRefreshScheduled(): UUID {
        // Cancelled entries are dropped, so work that exists only in a cancelled state counts as
        // none and triggers the one-time run as well.
        val existing = awaitFuture(workManager.f(), e5.a_2.INSTANCE).filter { it.b != u_2.b_2.CANCELLED }
        return if (existing.isEmpty()) {
            enqueueOneTimeRefresh()
            // Both branches return the periodic request's id, never the one-time id.
            enqueuePeriodicRefresh()
        } else {
            enqueuePeriodicRefresh()
        }
    }

    suspend fun enqueueOneTimeRefresh(): UUID {
        // Requires a connected network
        val constraints = c_2(
            n_2.CONNECTED, false, false, false, false, -1L, -1L,
            if (Build.VERSION.SDK_INT >= 24) o_2.i0(LinkedHashSet()) else emptySet()
        )
        val builder = p_2.a_2(RefreshPushToken::class.java)
        val workSpec = builder.b
        workSpec.q = true
        workSpec.r = r_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        workSpec.j = constraints
        val request = builder.a()
        val op = workManager.c(request)
        try {
            awaitFuture(op.result, e3.e_2.INSTANCE)
        } catch (e: Throwable) {
            throw RuntimeException("Could not setup refresh push token worker", e)
        }
        return request.a
    }

    suspend fun enqueuePeriodicRefresh(): UUID {
        // Requires a connected network
        val constraints = c_2(
            n_2.CONNECTED, false, false, false, false, -1L, -1L,
            if (Build.VERSION.SDK_INT >= 24) o_2.i0(LinkedHashSet()) else emptySet()
        )
        val builder = s_2.a_2(RefreshPushToken::class.java)
        val workSpec = builder.b
        val intervalMillis = UiState.repeatIntervalUnit.toMillis(7L)
        val flexMillis = UiState.flexIntervalUnit.toMillis(1L)
        val logTag = t_2.x
        // Clamp the repeat interval and flex window to the allowed minimums
        if (intervalMillis < 900000L) {
            m_2.d().g(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        // 900000 ms is 15 minutes; a shorter interval is raised to that, and longer ones are kept.
        workSpec.h = intervalMillis.coerceAtLeast(900000L)
        if (flexMillis < 300000L) {
            m_2.d().g(logTag, "Flex duration lesser than minimum allowed value; Changed to 300000")
        }
        if (flexMillis > workSpec.h) {
            m_2.d().g(logTag, "Flex duration greater than interval duration; Changed to " + intervalMillis)
        }
        // The flex window is kept between 300000 and the clamped interval; a flex larger than the
        // interval becomes equal to it.
        workSpec.i = flexMillis.coerceIn(300000L, workSpec.h)
        builder.b.j = constraints
        builder.c.add("REFRESH_PUSH_TOKEN_JOB")
        val request = builder.a()
        val op = workManager.e(request)
        try {
            awaitFuture(op.result, e3.e_2.INSTANCE)
        } catch (e: Throwable) {
            throw RuntimeException("Could not setup refresh push token worker", e)
        }
        return request.a
    }

    // Suspends until the future completes; execution failures surface as their cause
    private suspend fun <T> awaitFuture(future: a_2<T>, executor: Executor): T =
        if (future.isDone) {
            try {
                future.get()
            } catch (t: ExecutionException) {
                // Unwrapping the ExecutionException lets callers see the failure itself, matching
                // the asynchronous branch.
                throw t.cause ?: t
            }
        } else {
            suspendCancellableCoroutine { cont ->
                future.a({
                    try {
                        cont.resume(future.get())
                    } catch (t: Throwable) {
                        val cause = t.cause ?: t
                        // A cancelled future cancels the coroutine instead of resuming it with an
                        // exception.
                        if (t is CancellationException) {
                            cont.cancel(cause)
                        } else {
                            cont.resumeWithException(cause)
                        }
                    }
                }, executor)
                // Cancelling the waiting coroutine also cancels the pending future.
                cont.invokeOnCancellation { future.cancel(false) }
            }
        }
}
