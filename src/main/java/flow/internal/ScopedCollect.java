/*
 * Runs kotlinx's combineInternal over several flows inside a child scope coroutine started
 * undispatched on the caller's frame. It returns either the suspension marker or Unit.
 */
package flow.internal;

import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.internal.CombineKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class ScopedCollect {

    @PublishedApi
    public static final Object collectInScope(
            kotlinx.coroutines.flow.FlowCollector collector, Continuation frame, Function0 producer,
            Function3 consumer, kotlinx.coroutines.flow.Flow[] flows
    ) {
        // The combine block (kotlinx's own lambda is package-private) runs through its public entry.
        Function2<Object, Continuation<? super Unit>, Object> collectBlock =
                (scope, continuation) -> CombineKt.combineInternal(collector, flows, producer, consumer, continuation);
        // The scope reuses the caller's continuation and context, so a ChildCancelledException
        // from a child is absorbed there while any other child failure is passed to cancelImpl.
        ChildFailureHandler childScope = new ChildFailureHandler(
                frame, frame.getContext()
        );
        // The block starts at once on the current thread; a result reached without suspending
        // comes back directly, otherwise COROUTINE_SUSPENDED.
        Object completion = UndispatchedKt.startUndispatchedOrReturn(
                childScope, childScope, collectBlock
        );
        return completion == CoroutineSingletons.COROUTINE_SUSPENDED
                ? completion : Unit.INSTANCE;
    }
}
