/*
 * Creates an n7.a_2 and adds an n7.q_2 built from that object, its queue a and its set b to the
 * same set. It then starts a thread named MlKitCleaner that runs a J3.t_2 over that queue and set.
 * The object is returned as soon as the thread has started.
 */
package app.components;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import v5.A_2;

public final class ReferenceCleanerFactory implements v5.f_2 {
    public static final ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();

    @Override
    public final Object a(A_2 container) {
        n7.a_2 cleaner = new n7.a_2();
        ReferenceQueue referenceQueue = cleaner.a;
        Set set = cleaner.b;
        set.add(new n7.q_2(cleaner, referenceQueue, set));
        J3.t_2 task = new J3.t_2(1, referenceQueue, set);
        // Daemon thread that drains the reference queue
        Thread thread;
        thread = new Thread(task, "MlKitCleaner");
        // setDaemon has to come before start, because Thread rejects the change on a started
        // thread with IllegalThreadStateException.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }
}
