package flow.internal;

import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScopedCollect {

    /**
     * Runs the collect block in a child scope tied to the caller's frame and context.
     */
    @PublishedApi
    public static final Object collectInScope(
            A9.g_2 collector, Continuation frame, Function0 producer,
            Function3 consumer, A9.f_2[] flows
    ) {
        B9.m_2 collectBlock = new B9.m_2(
                collector, null, producer, consumer, flows
        );
        // Child failures go through ChildFailureHandler, which treats ChildCancelledException as
        // handled.
        ChildFailureHandler childScope = new ChildFailureHandler(
                frame, frame.getContext()
        );
        Object completion = E9.b_2.a(
                childScope, childScope, collectBlock
        );
        // Suspension passes through unchanged; any finished result becomes Unit.
        return completion == CoroutineSingletons.COROUTINE_SUSPENDED
                ? completion : Unit.a;
    }
}
