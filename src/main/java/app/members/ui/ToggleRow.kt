package app.members.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import compose.obf.call

/**
 * One selectable row: a checkbox showing [checked] beside [content]; ticking or unticking it hands
 * the new value to [onCheckedChange]. A null modifier is the plain full-width row.
 */
fun ToggleRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier?,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
) = call(composer) {
    Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        content(currentComposer, 0)
    }
}
