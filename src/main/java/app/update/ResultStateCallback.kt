/*
 * Forwards an activity result to whatever handler the Compose state holds when the result arrives,
 * so the handler can be replaced after registration.
 */
package app.update

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

internal class ResultStateCallback(
    private val resultState: MutableState<((ActivityResult) -> Unit)>
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        resultState.value.invoke(result)
    }
}
