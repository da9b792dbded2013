/*
 * Resolves the pending dynamic link carried by the hosting activity's intent and exposes it as
 * Compose state, so readers of state recompose once resolveLink finishes. The state stays null
 * until then and is set to whatever the task yields, which may also be null.
 */
package app.links

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.tasks.await

class DynamicLinkHandler(
    val context: Context,
    val firebaseDynamicLinks: FirebaseDynamicLinks,
) {
    val state: MutableState<PendingDynamicLinkData?> = mutableStateOf(null)

    suspend fun resolveLink() {
        // Unwrap the context until the hosting activity is found
        var ctx: Context = context
        // Walks the baseContext chain; a theme wrapper around an activity, for example, takes one
        // step, and reaching a context that is not a wrapper before any activity throws.
        while (true) {
            if (ctx !is ContextWrapper) {
                throw IllegalStateException("Permissions should be called in the context of an Activity".toString())
            }
            if (ctx is Activity) {
                break
            }
            ctx = ctx.baseContext
        }
        val intent = (ctx as Activity).intent
        val dynamicLinkTask = firebaseDynamicLinks.getDynamicLink(intent)
        // await suspends until the task completes and rethrows its failure, so state is assigned
        // only on success.
        val link = dynamicLinkTask.await()
        state.value = link
    }
}
