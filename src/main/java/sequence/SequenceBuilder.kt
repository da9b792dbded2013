/*
 * Creates a DragJob and gives it a coroutine built from the block, not yet started, with the job
 * as both receiver and completion.
 */
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package sequence

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

@SinceKotlin("1.3")
public fun <T> buildSequence(@BuilderInference block: suspend SequenceScope<T>.() -> Unit): DragJob<T> = DragJob<T>().also {
    it.continuation = block.createCoroutineUnintercepted(it, it) // create the initial continuation
}
