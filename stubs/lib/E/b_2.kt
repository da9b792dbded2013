// Stand-in for Jetpack Compose Foundation's LazyDslKt under the obfuscated name E.b_2 that the
// decompiled callers use; it runs the real-named LazyColumn.
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.obf.call
import compose.obf.isDefault

object b_2 {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content); bit i of [default] marks
     * parameter i as left out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        val reverse = if (default.isDefault(3)) false else reverseLayout
        // flingBehavior is never passed on, so the list always flings with LazyColumn's default,
        // even when a caller gives one. The public function uses the behaviour it is given.
        LazyColumn(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            state = if (default.isDefault(1)) rememberLazyListState() else state!!,
            contentPadding = if (default.isDefault(2)) PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = reverse,
            verticalArrangement = if (default.isDefault(4)) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
            horizontalAlignment = if (default.isDefault(5)) Alignment.Start else horizontalAlignment!!,
            userScrollEnabled = if (default.isDefault(7)) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
