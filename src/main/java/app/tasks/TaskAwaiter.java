/*
 * Suspends a coroutine until a Play services Task finishes. A task that has already finished is
 * handled at once: its exception is rethrown unchecked, a cancelled task becomes a
 * CancellationException, and otherwise its result is returned. An unfinished task gets a
 * CancellableContinuationImpl on the intercepted continuation, which TaskCompletionListener
 * resumes on completion through DirectExecutor.INSTANCE; getResult() then returns either the value
 * or the coroutine-suspended marker.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskAwaiter {

    public static final <T> Object await(Task<T> task, Continuation<? super T> it) {
            if (!task.isComplete()) {
                CancellableContinuationImpl e = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(it), 1);
                e.initCancellability();
                TaskCompletionListener listener = new TaskCompletionListener(e);
                task.addOnCompleteListener(DirectExecutor.INSTANCE, listener);
                return e.getResult();
            } else {
                Exception exception;
                // The exception is checked before isCanceled, so a task with both reports its
                // exception.
                if ((exception = task.getException()) == null) {
                    if (task.isCanceled()) {
                        throw new CancellationException("Task " + task + " was cancelled normally.");
                    } else {
                        return task.getResult();
                    }
                } else {
                    throw TaskAwaiter.<RuntimeException>sneakyThrow(exception);
                }
            }
        }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
