package app.coroutines;

import app.firestore.support.ContinuationResumer;

import continuation.CoroutineContinuation;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Starts coroutine blocks.
 */
public final class CoroutineStarter {

  /**
   * Creates the coroutine for a block, intercepts it and resumes it with Unit. If starting fails,
   * the completion is resumed with the failure and the failure is rethrown.
   *
   * @param block the coroutine block
   * @param receiver the receiver the block is started on
   * @param completion the completion receiving the started coroutine result
   */
  public static void startCoroutine(
      Function2 block,
      CoroutineContinuation receiver,
      CoroutineContinuation completion
  ) {
    try {
      Continuation continuation = kotlin.coroutines.intrinsics.a_2.b(
          kotlin.coroutines.intrinsics.a_2.a(receiver, completion, block));
      int i = Result.b;
      // Resuming with Unit is what starts the block running.
      ContinuationResumer.resume(continuation, Unit.INSTANCE, null);
    } catch (Throwable throwable) {
      int i2 = Result.b;
      // The completion is resumed with the failure first so anyone awaiting it learns of it; the
      // rethrow then reports it to the caller as well.
      completion.resumeWith(ResultKt.createFailure(throwable));
      throw throwable;
    }
  }
}
