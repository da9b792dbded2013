/*
 * Shows an address-suggestion project as a scaffold with its name as content, shared bars from
 * ProjectAddressCardSlots, and a tap that opens address editing.
 */
package app.project.photos

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.ListItem
import androidx.compose.material3.Text as MaterialText
import androidx.compose.material3.Scaffold
import app.ui.AuthProviderHolder

@Composable
fun ProjectAddressCard(project: ListItem.AddressSuggestionForProject) {
    // The navigator is read from a composition local, so it must be read here during composition,
    // not inside the click handler.
    val navigator = AuthProviderHolder.authProvider.current
    Scaffold(
        topBar = ProjectAddressCardSlots.topBarLambda,
        modifier = Modifier.clickable(
            onClick = EditAddressAction(navigator, project),
        ),
        content = { MaterialText(text = project.projectName) },
        bottomBar = ProjectAddressCardSlots.bottomBarLambda,
    )
}
