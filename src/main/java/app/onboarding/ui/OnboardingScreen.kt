/*
 * Renders onboarding as a horizontal pager of cards, one for each content item. OnboardingPager
 * builds each page's next action and passes it into OnboardingPage, along with the shared
 * onComplete used for skipping. OnboardingPage only lays out the text and buttons. The pager state
 * and a remembered coroutine scope let a button click launch the scroll animation.
 */
package app.onboarding.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList
import se.lordevik.R

/**
 * A stateless card whose buttons only forward to the given callbacks, so the caller decides what
 * skip and next do.
 */
@Composable
fun OnboardingPage(
    title: String,
    body: String,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
    nextLabel: String,
    onClick: () -> Unit,
) {
    Card(
        Modifier.padding(bottom = 12.dp)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            Text(
                title,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                body,
                style = MaterialTheme.typography.titleMedium,
            )

            // SpaceBetween pushes the skip button to the start edge and the next button to the end
            // edge.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TextButton(
                    onClick = { onSkip() },
                ) {
                    Text("Skip")
                }
                Button(
                    onClick = {
                        onClick()
                    }
                ) {
                    Text(nextLabel)
                }
            }
        }
    }
}

@Composable
fun OnboardingPager(
    pagerList: ImmutableList<OnboardingPagerContent>,
    modifier: Modifier = Modifier,
    onComplete: () -> Unit,
) {
    // The page count is read through a lambda, so it follows the list's current size; an empty
    // list gives no pages, so no callbacks can run.
    val pagerState = rememberPagerState(pageCount = {
        pagerList.size
    })

    // Click handlers run outside composition, so the suspending scroll call needs this scope,
    // which is tied to the composable's lifetime.
    val pagerScope = rememberCoroutineScope()

    HorizontalPager(
        pagerState,
        modifier = modifier.fillMaxWidth()
    ) { page ->
        val text = pagerList[page]

        // The last page completes onboarding, any other page animates to the next one
        val onNextClick: () -> Unit = {
            if (page == pagerList.lastIndex) {
                onComplete()
            } else {
                // With three pages, a click on page 0 animates to page 1 over 750 ms, while page 2
                // is the lastIndex and completes instead.
                pagerScope.launch {
                    pagerState.animateScrollToPage(
                        page + 1,
                        animationSpec = tween(durationMillis = 750),
                    )
                }
            }
        }

        // Skip completes onboarding from any page, while the button label switches to finish only
        // on the last page.
        OnboardingPage(
            title = text.title,
            body = text.body,
            onSkip = {
                onComplete()
            },
            onClick = onNextClick,
            nextLabel = if (page == pagerList.lastIndex)
                stringResource(R.string.finish)
            else
                stringResource(R.string.next),
        )
    }
}
