/*
 * Holds two attribute keys, one for upload and one for download listeners. Each key is typed to a
 * Function3 that takes two Long values and a Continuation, which is the shape Kotlin gives suspend
 * functions.
 */
package app.ktorclient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ProgressListenerKeys {
    public static final io.ktor.util.AttributeKey<Function3<Long, Long, Continuation<? super Unit>, Object>> uploadProgressKey = new io.ktor.util.AttributeKey<>("UploadProgressListenerAttributeKey");
    public static final io.ktor.util.AttributeKey<Function3<Long, Long, Continuation<? super Unit>, Object>> downloadProgressKey = new io.ktor.util.AttributeKey<>("DownloadProgressListenerAttributeKey");
}
