package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the thread that completes the task.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
