/*
 * Forwards each emitted value, cast to a Resource of a project list, to a downstream
 * FlowCollector.
 */
package app.sync;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import resource.Resource;

import se.lordevik.entities.Project;

public final class ProjectsFlowCollector<T> implements FlowCollector {
    public final FlowCollector<Resource<? extends List<Project>>> downstream;

    public ProjectsFlowCollector(FlowCollector<? super Resource<? extends List<Project>>> flowCollector) {
        this.downstream = (FlowCollector<Resource<? extends List<Project>>>) (FlowCollector) flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only the Resource class is checked by this cast; the List<Project> argument is erased.
        Resource<? extends List<Project>> resource = (Resource<? extends List<Project>>) obj;
        Object emit = this.downstream.emit(resource, continuation);
        // Returns COROUTINE_SUSPENDED unchanged so the caller suspends as well; any other result
        // becomes Unit.
        return emit != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : emit;
    }
}
