/*
 * Sets hasSingleUri to true only when uris holds exactly one element; an empty list or two or more
 * elements set it to false.
 */
package app.members.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

class UriCountEffect(
    val uris: ImmutableList<Uri>,
    val hasSingleUri: MutableState<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        hasSingleUri.value = uris.size == 1
    }
}
