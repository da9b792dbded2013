/*
 * Supplies a top-bar action: a menu with one delete item that starts deleting the current company
 * in the view model's scope and then calls onMoreClick.
 */
package app.company

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import se.lordevik.R
import app.drawer.DropdownButton as MoreActionsMenu
import kotlinx.coroutines.launch

class CatalogScaffoldLambda(
    private val viewModel: CompanyViewModel,
    private val onMoreClick: () -> Unit
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        MoreActionsMenu {
            DropdownMenuItem(
                text = { Text(stringResource(id = R.string.delete)) },
                onClick = remember(viewModel, onMoreClick) {
                    {
                        // Deletion is launched in viewModelScope, so it keeps running after the
                        // menu closes and stops only if the view model is cleared. onMoreClick
                        // runs at once, not after the delete finishes.
                        viewModel.viewModelScope.launch(block = FetchCompanyLambda(viewModel)())
                        onMoreClick()
                    }
                },
                leadingIcon = { Icon(Icons.Outlined.Delete, contentDescription = null) },
            )
        }
    }
}
