/*
 * Callback that stores each received string into shared Compose state.
 */
package app.login2

import androidx.compose.runtime.MutableState

class FenceListContent(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(fence: String) {
        state.value = fence
    }

}
