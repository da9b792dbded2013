// Stand-in for Jetpack Compose animation (androidx.compose.animation): AnimatedVisibility,
// AnimatedContent, Crossfade and animateColorAsState. Nothing moves between frames: content shows
// or hides at once, and the new content replaces the old. See stubs/README.md.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.targetState
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNode

@Immutable
class EnterTransition internal constructor(val name: String) {
    operator fun plus(enter: EnterTransition) = EnterTransition("$name+${enter.name}")

    companion object {
        val None = EnterTransition("None")
    }
}

@Immutable
class ExitTransition internal constructor(val name: String) {
    operator fun plus(exit: ExitTransition) = ExitTransition("$name+${exit.name}")

    companion object {
        val None = ExitTransition("None")
    }
}

/**
 * The animationSpec and initialAlpha arguments are ignored here and the result holds only a name,
 * while Compose's fadeIn uses both to drive the fade.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialAlpha: Float = 0f) = EnterTransition("fadeIn")
fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetAlpha: Float = 0f) = ExitTransition("fadeOut")
fun expandVertically() = EnterTransition("expandVertically")
fun shrinkVertically() = ExitTransition("shrinkVertically")
fun expandIn() = EnterTransition("expandIn")
fun shrinkOut() = ExitTransition("shrinkOut")
fun slideInVertically(initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }) = EnterTransition("slideInVertically")
fun slideOutVertically(targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }) = ExitTransition("slideOutVertically")
fun slideInHorizontally(initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) = EnterTransition("slideInHorizontally")
fun slideOutHorizontally(targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) = ExitTransition("slideOutHorizontally")

interface AnimatedVisibilityScope {
    val transition: Transition<EnterExitState>
}

enum class EnterExitState { PreEnter, Visible, PostExit }

interface AnimatedContentScope : AnimatedVisibilityScope, w.r_2

private class AnimatedScopeImpl(override val transition: Transition<EnterExitState>) : AnimatedContentScope

/** The scope of content that is fully shown. */
@Composable
fun rememberVisibleScope(): AnimatedContentScope = AnimatedScopeImpl(updateTransition(EnterExitState.Visible))

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) {
        val scope = rememberVisibleScope()
        UiNode("AnimatedVisibility", modifier) { scope.content() }
    }
}

/**
 * transitionSpec and contentAlignment are never used here, whereas Compose calls transitionSpec on
 * each change of target state.
 */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        fadeIn() togetherWith fadeOut()
    },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    val scope = rememberVisibleScope()
    UiNode("AnimatedContent", modifier) {
        key(contentKey(targetState)) { scope.content(targetState) }
    }
}

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = spring(),
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    UiNode("Crossfade", modifier) {
        key(targetState) { content(targetState) }
    }
}

/**
 * finishedListener is never called in this stub, unlike Compose, which calls it when the color
 * animation ends.
 */
@Composable
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color> = spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = targetState(targetValue)

/**
 * Returns the chain unchanged here, while Compose adds a modifier that animates size changes.
 */
@Composable
fun Modifier.animateContentSize(): Modifier = this
