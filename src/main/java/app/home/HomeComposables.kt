/*
 * Supplies three composable lambdas: a loading text, a placeholder icon, and the plans empty view
 * as a lazy-list item.
 */
package app.home

import se.lordevik.R
import S.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.plans.PlansEmptyContent

internal object HomeComposables {
    val loadingContent: @Composable () -> Unit get() = {
        Text(
            text = stringResource(id = R.string.home_loading)
        )
    }

    /**
     * A null contentDescription makes accessibility services treat this icon as decorative.
     */
    val placeholderContent: @Composable () -> Unit get() = {
        Icon(
            imageVector = a_2.a(),
            contentDescription = null
        )
    }

    /**
     * The LazyItemScope receiver lets HomeListContent pass this directly as the content of
     * LazyListScope.item.
     */
    val emptyItemContent: @Composable LazyItemScope.() -> Unit get() = {
        PlansEmptyContent()
    }
}
