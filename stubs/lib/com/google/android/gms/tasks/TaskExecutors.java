// Stand-in for Google Play services Tasks: TaskExecutors (main thread and direct executors).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {}

    /** Runs each command on the main looper. */
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    static final Executor DIRECT = Runnable::run;
}
