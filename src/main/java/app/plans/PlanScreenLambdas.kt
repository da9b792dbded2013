package app.plans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.status.showLoadingIndicator

/**
 * The plans list's items for a product without details: none for one the store has nothing
 * for, a progress indicator while the store is asked.
 */
object PlanScreenComposables {
    val itemLambda: @Composable LazyItemScope.() -> Unit = {}

    val footerLambda: @Composable LazyItemScope.() -> Unit = { showLoadingIndicator() }
}
