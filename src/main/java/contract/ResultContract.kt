/*
 * Turns an input into a launch Intent and parses the returned result code and Intent into an
 * output; getSynchronousResult defaults to null.
 */
package contract

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, O> {

    class SynchronousResult<T>(val value: T)

    abstract fun createIntent(context: Context, input: I): Intent

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O?

}
