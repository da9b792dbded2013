/*
 * Runs tasks through Workers. Each scheduleDirect call creates a fresh Worker, wraps the Runnable
 * in a ScheduledRunnable bound to that worker and hands it over. The returned task is the
 * cancellation handle, and disposing it disposes its worker.
 */
package rx.core;

import io.reactivex.rxjava3.disposables.Disposable;
import scheduler.ExecutorWorker;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler的作用是调度线程或者任务, 任务通过Worker来执行.
 */
public abstract class Scheduler {
    /**
     * 可以通过系统属性修改系统默认的漂移容忍度.
     */
    private static final long DRIFT_TOLERANCE_NANOSECONDS = TimeUnit.MINUTES.toNanos(Long.getLong("rx3.scheduler.drift-tolerance", 15L));

    // region public

    /**
     * create a new Worker.
     */
    public abstract Worker createWorker();

    public Disposable scheduleDirect(final Runnable run) {
        // Passes TimeUnit.NANOSECONDS as the unit; no delay amount is given.
        return scheduleDirect(run, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirect(final Runnable run, TimeUnit unit) {
        // A new worker is made for every call, so tasks scheduled this way never share a worker.
        final Worker worker = createWorker();
        final ScheduledRunnable task = new ScheduledRunnable(run, worker);
        worker.schedule(task, unit);
        return task;
    }

    // endregion

    // region internal

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(ScheduledRunnable task, TimeUnit unit);
    }


    public static final class ScheduledRunnable implements Disposable, Runnable {

        public final Runnable action;

        public final Worker worker;

        /**
         * Set only while run is executing; dispose compares it with the calling thread.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public final void run() {
            runner = Thread.currentThread();
            try {
                action.run();
            } finally {
                // Runs even when action throws, so the worker is disposed after every run. runner
                // is cleared only afterwards, so dispose still sees the running thread.
                dispose();
                runner = null;
            }
        }

        @Override
        public final void dispose() {
            // On the worker's own thread an executor worker is shut down directly.
            if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
                ExecutorWorker executorWorker = (ExecutorWorker) this.worker;
                // The disposed flag keeps shutdown from being called twice on the same executor.
                if (!executorWorker.disposed) {
                    executorWorker.disposed = true;
                    executorWorker.executor.shutdown();
                }
            } else {
                worker.dispose();
            }
        }

        /**
         * The disposal state belongs to the worker; it is not tracked per task.
         */
        @Override
        public final boolean isDisposed() { return worker.isDisposed(); }
    }


    // endregion
}
