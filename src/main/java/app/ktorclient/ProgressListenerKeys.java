package app.ktorclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ProgressListenerKeys {
    /**
     * Listeners receive two Long values and a continuation, so they may suspend.
     */
    public static final C8.a_2<Function3<Long, Long, Continuation<? super Unit>, Object>> uploadProgressKey = new C8.a_2<>("UploadProgressListenerAttributeKey");
    public static final C8.a_2<Function3<Long, Long, Continuation<? super Unit>, Object>> downloadProgressKey = new C8.a_2<>("DownloadProgressListenerAttributeKey");
}
