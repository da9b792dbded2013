/*
 * Draws a back icon button that calls onBack, but only while the shared isVisible flag is true;
 * otherwise the slot stays empty.
 */
package app.checklist4

import D.c0_2
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class CatalogScaffoldContent(
	private val onBack: () -> Unit,
	private val isVisible: MutableState<Boolean>,
) {
	@Composable
	operator fun invoke(scaffold: c0_2) {
		if (isVisible.value) IconButton(onClick = { onBack() }) {
			ComposableSingletons2.iconContent()
		}
	}
}
