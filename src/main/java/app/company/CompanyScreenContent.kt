/*
 * Builds the company screen body: it gets the Hilt view model and passes CompanyContent a title
 * callback that writes titleState, plus the three field callbacks.
 */
package app.company

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

class CompanyScreenContent(
    private val titleState: MutableState<String>,
    private val onFirstFieldChange: (String) -> Unit,
    private val onSecondFieldChange: (String) -> Unit,
    private val onThirdFieldChange: (String) -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val viewModel: CompanyViewModel = hiltViewModel()
        // Remembered per titleState, so recompositions give CompanyContent the same callback
        // instance.
        val onTextChange: (String) -> Unit = remember(titleState) {
            { title ->
                titleState.value = title
            }
        }
        // The field callbacks pass through unchanged.
        CompanyContent(viewModel, onTextChange, onFirstFieldChange, onSecondFieldChange, onThirdFieldChange)
    }
}
