package app.plans

import se.lordevik.R
import androidx.compose.runtime.Composable
import app.ui.status.EmptyState

/**
 * Shown in place of a list that has nothing in it yet.
 */
@Composable
fun PlansEmptyContent() {
    EmptyState(R.string.home_empty)
}
