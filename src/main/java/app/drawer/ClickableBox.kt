/*
 * Renders one centered button in a full-width, 96dp-tall column. The button's label comes from a
 * string resource, and its clicks go to the caller's callback.
 */
@file:JvmName("ClickableBox")

package app.drawer

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ClickableContainer(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onclick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When enabled is false, the button takes no clicks and onclick is never called.
        Button(
            onClick = onclick,
            enabled = enabled,
        ) {
            // text is a resource id, turned into the string during composition.
            Text(text = stringResource(id = text))
        }
    }
}
