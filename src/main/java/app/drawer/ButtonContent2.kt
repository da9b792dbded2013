/*
 * Renders a button label as Material text, resolving the stored string resource id each time it is
 * invoked inside a row.
 */
package app.drawer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Suppress("FunctionName")
class ButtonContent2(private val labelResId: Int){

    @Composable
    operator fun RowScope.invoke() {
        Text(text = stringResource(labelResId))
    }

}
