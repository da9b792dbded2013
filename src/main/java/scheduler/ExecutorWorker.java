/*
 * Hands each scheduled task straight to the given executor and returns the task as its own handle.
 * After dispose, no further task is accepted, and the first dispose call is the one that shuts the
 * executor down.
 */
package scheduler;

import io.reactivex.rxjava3.disposables.Disposable;
import rx.core.Scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A worker that runs its tasks on its own executor; disposing it shuts the executor down.
 */
public final class ExecutorWorker extends Scheduler.Worker {
    public final ExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Disposable schedule(Scheduler.ScheduledRunnable task, TimeUnit unit) {
        // A disposed worker runs nothing and answers with a handle that is already disposed.
        if (disposed) {
            return Disposable.disposed();
        }
        executor.execute(task);
        return task;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
