/*
 * Disposes the held Disposable when invoked with any throwable, whatever the cause.
 */
package util.dispose

import io.reactivex.rxjava3.disposables.Disposable

class DisposeOnError(val disposable: Disposable) : (Throwable) -> Unit {
   override fun invoke(cause: Throwable) {
      disposable.dispose()
   }
}
