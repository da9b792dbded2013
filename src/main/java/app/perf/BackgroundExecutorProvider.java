/*
 * Implements v5.f_2 by returning ExecutorsRegistrar.c.get(). The container argument is never read.
 */
package app.perf;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import v5.A_2;

public final class BackgroundExecutorProvider implements v5.f_2 {
    @Override // v5.f_2
    public final Object a(A_2 container) {
        return ExecutorsRegistrar.c.get();
    }
}
