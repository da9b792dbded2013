// Stand-in for Compose UI's AndroidUiDispatcher (androidx.compose.ui.platform): the dispatcher
// that runs on the main looper, as the lazily made context `v` that its callers read.
package L0

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object p0_2 {
    @JvmField
    val v: Lazy<CoroutineContext> = lazy { Dispatchers.Main }
}
