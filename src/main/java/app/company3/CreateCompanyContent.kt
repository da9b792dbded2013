/*
 * Renders the create-company form using the current state, the given padding and a submit handler
 * bound to the view model.
 */
package app.company3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class CreateCompanyContent(
    private val viewModel: CompanyViewModel,
    private val stateFlow: State<CompanyState>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)
        val state = stateFlow.value
        // Keyed on viewModel, so recompositions reuse one handler until the view model instance
        // changes.
        val onSubmit = remember(viewModel) { CompanyNameSubmitHandler(viewModel) }
        CreateCompanyForm(
            state,
            modifier,
            onSubmit
        )
    }
}
