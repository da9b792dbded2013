/*
 * Holds onboarding pages and a dismiss callback so that an animated visibility block can show the
 * pager.
 */
package app.projects

import app.onboarding.ui.OnboardingPagerContent
import app.onboarding.ui.OnboardingPager
import kotlinx.collections.immutable.PersistentList
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class AnimatedContentHost(
    private val items: PersistentList<OnboardingPagerContent>,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Completing the pager is the only path in this class that calls onDismiss.
        OnboardingPager(pagerList = items, onComplete = { onDismiss() })
    }
}
