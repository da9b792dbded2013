// Stand-in for Google Play services Tasks: Tasks (forResult, forException, call, await, whenAll).
package com.google.android.gms.tasks;

import android.os.Looper;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> t = new TaskImpl<>();
        t.trySetResult(result);
        return t;
    }

    public static <T> Task<T> forException(Exception e) {
        TaskImpl<T> t = new TaskImpl<>();
        t.trySetException(e);
        return t;
    }

    public static <T> Task<T> forCanceled() {
        TaskImpl<T> t = new TaskImpl<>();
        t.trySetCanceled();
        return t;
    }

    public static <T> Task<T> call(Callable<T> callable) {
        return call(TaskExecutors.MAIN_THREAD, callable);
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskImpl<T> t = new TaskImpl<>();
        executor.execute(() -> {
            try {
                t.trySetResult(callable.call());
            } catch (Exception e) {
                t.trySetException(e);
            } catch (Throwable e) {
                t.trySetException(new RuntimeException(e));
            }
        });
        return t;
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        checkNotMain();
        if (!task.isComplete()) ((TaskImpl<T>) task).waitForCompletion(-1);
        return resultOf(task);
    }

    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        checkNotMain();
        if (!task.isComplete()) ((TaskImpl<T>) task).waitForCompletion(unit.toMillis(timeout));
        if (!task.isComplete()) throw new TimeoutException("Timed out waiting for Task");
        return resultOf(task);
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskImpl<Void> all = new TaskImpl<>();
        // A null collection throws NullPointerException at isEmpty here; the library treats null
        // like an empty collection and gives a task already done with a null result.
        if (tasks.isEmpty()) {
            all.trySetResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.size());
        for (Task<?> t : tasks) {
            t.addOnCompleteListener(TaskExecutors.DIRECT, done -> {
                if (left.decrementAndGet() == 0) {
                    Exception failure = null;
                    boolean canceled = false;
                    for (Task<?> each : tasks) {
                        if (each.isCanceled()) canceled = true;
                        else if (each.getException() != null && failure == null) failure = each.getException();
                    }
                    // The ExecutionException here has no message and takes as its cause the first
                    // failure in collection order; the library's message counts how many of the
                    // tasks failed.
                    if (failure != null) all.trySetException(new ExecutionException(failure));
                    else if (canceled) all.trySetCanceled();
                    else all.trySetResult(null);
                }
            });
        }
        return all;
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(Arrays.asList(tasks));
    }

    private static <T> T resultOf(Task<T> task) throws ExecutionException {
        if (task.isSuccessful()) return task.getResult();
        if (task.isCanceled()) throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }

    private static void checkNotMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }
}
