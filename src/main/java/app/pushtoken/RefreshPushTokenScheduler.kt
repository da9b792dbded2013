/*
 * Schedules background push-token refreshes through WorkManager, enqueuing a one-time run and a
 * tagged weekly run only when no uncancelled tagged work exists. scheduleRefresh starts the check
 * on an IO scope and returns at once. The suspend methods wait on each WorkManager future through
 * awaitFuture, which turns a ListenableFuture into a suspending call. Enqueue failures are
 * rethrown wrapped in a RuntimeException.
 */
package app.pushtoken

import android.os.Build
import androidx.work.Constraints
import androidx.work.DirectExecutor
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import se.norriza.push.RefreshPushToken
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RefreshPushTokenScheduler(val workManager: WorkManager) {
    /**
     * SupervisorJob keeps a failure in one launched check from cancelling the scope for later
     * calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun scheduleRefresh() {
        scope.launch { ensureRefreshScheduled() }
    }

    suspend fun ensureRefreshScheduled(): UUID {
        // Only the periodic request carries this tag, so the one-time request is never found here.
        // Succeeded or failed tagged work still counts as existing.
        val existing = awaitFuture(workManager.getWorkInfosByTag("REFRESH_PUSH_TOKEN_JOB"), DirectExecutor.INSTANCE).filter { it.state != WorkInfo.State.CANCELLED }
        return if (existing.isEmpty()) {
            enqueueOneTimeRefresh()
            // The periodic request's id is returned because it is the last expression; the
            // one-time id is discarded.
            enqueuePeriodicRefresh()
        } else {
            // With several matches, the first entry's id is used.
            existing.first().id
        }
    }

    suspend fun enqueueOneTimeRefresh(): UUID {
        // Requires a connected network
        val constraints = Constraints(
            NetworkType.CONNECTED, false, false, false, false, -1L, -1L,
            if (Build.VERSION.SDK_INT >= 24) LinkedHashSet<Constraints.ContentUriTrigger>().toSet() else emptySet()
        )
        val builder = OneTimeWorkRequest.Builder(RefreshPushToken::class.java)
        // Asks for expedited execution; once the app's expedited quota is spent, the request runs
        // as ordinary work instead.
        builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        builder.setConstraints(constraints)
        val request = builder.build()
        val op = workManager.enqueue(request)
        try {
            // Waiting on the operation's result makes a rejected enqueue throw here instead of
            // passing silently.
            awaitFuture(op.result, DirectExecutor.INSTANCE)
        } catch (e: Throwable) {
            throw RuntimeException("Could not setup refresh push token worker", e)
        }
        return request.id
    }

    suspend fun enqueuePeriodicRefresh(): UUID {
        // Requires a connected network
        val constraints = Constraints(
            NetworkType.CONNECTED, false, false, false, false, -1L, -1L,
            if (Build.VERSION.SDK_INT >= 24) LinkedHashSet<Constraints.ContentUriTrigger>().toSet() else emptySet()
        )
        // 7 days, run in the last day of each; the builder raises an interval under 15 minutes to
        // 15 minutes and keeps the flex window between 5 minutes and the interval.
        val builder = PeriodicWorkRequest.Builder(RefreshPushToken::class.java, 7L, TimeUnit.DAYS, 1L, TimeUnit.DAYS)
        builder.setConstraints(constraints)
        // This tag is what ensureRefreshScheduled searches for to avoid duplicate scheduling.
        builder.addTag("REFRESH_PUSH_TOKEN_JOB")
        val request = builder.build()
        val op = workManager.enqueue(request)
        try {
            awaitFuture(op.result, DirectExecutor.INSTANCE)
        } catch (e: Throwable) {
            throw RuntimeException("Could not setup refresh push token worker", e)
        }
        return request.id
    }

    // Suspends until the future completes; execution failures surface as their cause
    private suspend fun <T> awaitFuture(future: ListenableFuture<T>, executor: Executor): T =
        if (future.isDone) {
            // The future is already done, so get() returns without blocking; an ExecutionException
            // is unwrapped to its cause.
            try {
                future.get()
            } catch (t: ExecutionException) {
                throw t.cause ?: t
            }
        } else {
            suspendCancellableCoroutine { cont ->
                future.addListener({
                    try {
                        cont.resume(future.get())
                    } catch (t: Throwable) {
                        val cause = t.cause ?: t
                        // A cancelled future cancels the coroutine instead of failing it with an
                        // exception.
                        if (t is CancellationException) {
                            cont.cancel(cause)
                        } else {
                            cont.resumeWithException(cause)
                        }
                    }
                }, executor)
                // Cancelling the coroutine cancels the future without interrupting work already
                // running.
                cont.invokeOnCancellation { future.cancel(false) }
            }
        }
}
