/*
 * Runs scheduled work on the calling thread. scheduleDirect runs the action at once and returns an
 * empty disposable. Each worker from createWorker keeps its own queue of TimedTask entries,
 * ordered by due time and then by sequence. The schedule call that finds the worker idle drains
 * the queue itself. Calls made meanwhile only enqueue, and they get back a disposable that cancels
 * their task.
 */
package scheduler;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import rx.core.Scheduler;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImmediateScheduler extends Scheduler {
    public static final int ZERO;

    static {
        int i = 0;
        ZERO = i;
        new ImmediateScheduler();
    }

    @Override
    public final Scheduler.Worker createWorker() {
        ImmediateScheduler.QueueWorker worker = new ImmediateScheduler.QueueWorker();
        return worker;
    }

    @Override
    public final Disposable scheduleDirect(Runnable action) {
        action.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final Disposable scheduleDirect(Runnable action, TimeUnit unit) {
        long millis = 0;
        try {
            // TimeUnit.sleep does nothing for a zero timeout, so the action runs at once.
            unit.sleep(millis);
            action.run();
        } catch (InterruptedException e) {
            Thread currentThread = Thread.currentThread();
            currentThread.interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Runs the wrapped action at its due time, and only while its worker is not disposed.
     */
    public static final class SleepingRunnable implements Runnable {
        public final Runnable action;
        public final ImmediateScheduler.QueueWorker worker;
        public final long dueTime;

        public SleepingRunnable(Scheduler.ScheduledRunnable action, ImmediateScheduler.QueueWorker worker, long dueTime) {
            this.action = action;
            this.worker = worker;
            this.dueTime = dueTime;
        }

        @Override
        public final void run() {
            if (!this.worker.disposed) {
                long currentTimeMillis = System.currentTimeMillis();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                long now = timeUnit.convert(currentTimeMillis, timeUnit);
                long dueTime = this.dueTime;
                // Sleeps only if dueTime is still ahead; on interrupt the flag is restored, the
                // error goes to RxJavaPlugins and the action is skipped.
                if (dueTime > now) {
                    try {
                        Thread.sleep(dueTime - now);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }
                // Checked again because dispose may happen during the sleep.
                if (!this.worker.disposed) {
                    this.action.run();
                }
            }
        }
    }

    /**
     * disposed is volatile because RemoveTask may set it while the draining thread reads it.
     */
    public static final class TimedTask implements Comparable {
        public volatile boolean disposed;
        public final Runnable action;
        public final long dueTime;
        public final int sequence;

        public TimedTask(ImmediateScheduler.SleepingRunnable action, Long dueTime, int sequence) {
            this.action = action;
            this.dueTime = dueTime;
            this.sequence = sequence;
        }

        @Override
        public final int compareTo(Object object) {
            final ImmediateScheduler.TimedTask task = (ImmediateScheduler.TimedTask) object;
            final long dueTime = task.dueTime;
            final int result = Long.compare(this.dueTime, dueTime);
            // Ties on due time fall back to sequence, so e.g. sequence 3 runs before sequence 5 in
            // the same millisecond.
            if (result == 0) {
                return Integer.compare(this.sequence, task.sequence);
            }
            return result;
        }
    }

    public static final class QueueWorker extends Scheduler.Worker {
        public volatile boolean disposed;
        public final PriorityBlockingQueue<ImmediateScheduler.TimedTask> queue = new PriorityBlockingQueue<>();
        public final AtomicInteger wipCounter = new AtomicInteger();
        public final AtomicInteger sequenceCounter = new AtomicInteger();

        @Override
        public final Disposable schedule(Scheduler.ScheduledRunnable action, TimeUnit unit) {
            long currentTimeMillis = System.currentTimeMillis();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long now = timeUnit.convert(currentTimeMillis, timeUnit);
            // toMillis(0) is 0 for any unit, so dueTime is simply now.
            long dueTime = unit.toMillis(0L) + now;
            final ImmediateScheduler.SleepingRunnable sleepingRunnable = new ImmediateScheduler.SleepingRunnable(action, this, dueTime);
            boolean disposed = this.disposed;
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            final ImmediateScheduler.TimedTask timedTask = new ImmediateScheduler.TimedTask(sleepingRunnable, Long.valueOf(dueTime), this.sequenceCounter.incrementAndGet());
            this.queue.add(timedTask);
            AtomicInteger wipCounter = this.wipCounter;
            // A nonzero previous count means a drain is already running, either on another thread
            // or further up this stack inside a task, so this call only enqueues.
            if (wipCounter.getAndIncrement() != 0) {
                final RemoveTask removeTask = new ImmediateScheduler.QueueWorker.RemoveTask(timedTask);
                return Disposable.fromRunnable(removeTask);
            }
            // The first caller drains the queue on its own thread until no work is left
            int missed = 1;
            while (!this.disposed) {
                final ImmediateScheduler.TimedTask task = this.queue.poll();
                if (task == null) {
                    // On an empty poll, the calls already seen are subtracted; a nonzero result
                    // means more arrived, so the loop runs again. E.g. one nested call makes wip
                    // 2: 2-1 leaves 1, the next empty poll leaves 0, and the drain returns.
                    missed = wipCounter.addAndGet(-missed);
                    if (missed == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!task.disposed) {
                    task.action.run();
                }
            }
            // Reached only after dispose; drops whatever is still queued.
            this.queue.clear();
            return EmptyDisposable.INSTANCE;
        }

        @Override
        public final void dispose() {
            // Only sets the flag; the drain loop sees it between tasks.
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        public final class RemoveTask implements Runnable {
            public final ImmediateScheduler.TimedTask task;

            public RemoveTask(ImmediateScheduler.TimedTask task) {
                this.task = task;
            }

            @Override
            public final void run() {
                // Marking the task first lets a drainer that has already polled it skip it, which
                // remove alone could not do.
                final ImmediateScheduler.TimedTask task = this.task;
                task.disposed = true;
                QueueWorker.this.queue.remove(task);
            }
        }
    }
}
