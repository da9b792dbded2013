package app.sync;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import resource.Resource;

import se.lordevik.entities.Project;

/**
 * Passes each Resource to the downstream collector without changing it.
 */
public final class ProjectsFlowCollector<T> implements A9.g_2 {
    public final A9.g_2<Resource<? extends List<Project>>> downstream;

    public ProjectsFlowCollector(A9.g_2<? super Resource<? extends List<Project>>> flowCollector) {
        this.downstream = (A9.g_2<Resource<? extends List<Project>>>) (A9.g_2) flowCollector;
    }

    @Override
    public final Object i(Object obj, Continuation continuation) {
        Resource<? extends List<Project>> resource = (Resource<? extends List<Project>>) obj;
        Object emit = this.downstream.i(resource, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends. Any other downstream result
        // becomes Unit.
        return emit != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : emit;
    }
}
