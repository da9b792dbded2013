package app.thumbnails;

import app.localimage.ImageWithLabels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import continuation.K_2;

public final class LaunchSuspendAction implements Function0 {
    public final ImageWithLabels argument;
    public final Function2 block;
    public final K_2 scope;

    public LaunchSuspendAction(D9.f_2 scope, Function2 block, ImageWithLabels argument) {
        this.scope = scope;
        this.block = block;
        this.argument = argument;
    }

    /**
     * Every call launches a fresh ImageBlockTask in the captured scope, so calling twice runs the
     * block twice.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        x9.h_2.c(this.scope, null, null, new ImageBlockTask(this.block, this.argument, null), 3);
        return Unit.INSTANCE;
    }
}
