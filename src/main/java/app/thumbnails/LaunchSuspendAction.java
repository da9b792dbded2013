/*
 * Click action that launches a coroutine in the captured scope with default start and no extra
 * context. The coroutine runs a PhotoActionCollector over the stored block and ImageWithLabels.
 * invoke returns Unit right after the launch, without waiting.
 */
package app.thumbnails;

import app.localimage.ImageWithLabels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSuspendAction implements Function0 {
    public final ImageWithLabels argument;
    public final Function2 block;
    public final CoroutineScope scope;

    public LaunchSuspendAction(CoroutineScope scope, Function2 block, ImageWithLabels argument) {
        this.scope = scope;
        this.block = block;
        this.argument = argument;
    }

    /**
     * Every call launches a fresh PhotoActionCollector in the captured scope, so calling twice runs the
     * block twice.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lambda's scope parameter is not used. Because the job is a child of the captured
        // scope, cancelling that scope cancels it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PhotoActionCollector(this.block, this.argument).run(continuation));
        return Unit.INSTANCE;
    }
}
