package app.members.ui

import android.net.Uri
import androidx.compose.runtime.MutableState

class UriCountEffect(
    val uris: u9.c_2<Uri>,
    val hasSingleUri: MutableState<Boolean>
) {
    suspend fun run(scope: continuation.K_2) {
        // True only for exactly one Uri; zero or several both give false.
        hasSingleUri.value = uris.size == 1
    }
}
