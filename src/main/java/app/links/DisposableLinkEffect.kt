/*
 * Acts as a disposable effect body. On entry it launches handler.resolveLink in the given scope,
 * logging and swallowing an ApiException while other exceptions propagate to the scope. On dispose
 * it cancels the job, so a resolution still waiting is stopped.
 */
package app.links

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DisposableLinkEffect(val scope: CoroutineScope, val handler: DynamicLinkHandler) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(checklistSettings: DisposableEffectScope): DisposableEffectResult {
        val job = scope.launch {
            try {
                handler.resolveLink()
            } catch (e: ApiException) {
                Log.e("ApiException", e.localizedMessage, e)
            }
        }

        return checklistSettings.onDispose {
            job.cancel()
        }
    }
}
