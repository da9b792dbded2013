/*
 * Completion callback that bridges a Task to a suspended continuation. A failure resumes the
 * continuation with a failure result, a cancellation cancels it with a null cause, and a success
 * resumes it with getResult().
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskCompletionListener<TResult> implements OnCompleteListener<TResult> {
    public final CancellableContinuation<Object> task;

    public TaskCompletionListener(CancellableContinuationImpl task) {
        this.task = task;
    }

    @Override
    public final void onComplete(Task it) {
        Exception exception = it.getException();
        CancellableContinuation<Object> continuation;
        Object result;
        if (exception == null) {
            // The exception is checked first, so only a cancelled task with no exception reaches
            // this branch.
            if (it.isCanceled()) {
                this.task.cancel(null);
            } else {
                continuation = this.task;
                result = it.getResult();
                continuation.resumeWith(result);
            }
        } else {
            continuation = this.task;
            // The exception is wrapped by ResultKt.createFailure before resuming, not thrown.
            result = ResultKt.createFailure(exception);
            continuation.resumeWith(result);
        }
    }
}
