// Stand-in for Jetpack Compose animation-core (androidx.compose.animation.core): animation specs,
// Animatable, transitions and animate*AsState. Nothing is drawn between frames, so an animation
// reaches its target at once. See stubs/README.md.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

@Immutable
class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>

@Immutable
open class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    FiniteAnimationSpec<T>

fun interface Easing {
    fun transform(fraction: Float): Float
}

/**
 * Both easings here return the fraction unchanged, whereas Compose's FastOutSlowInEasing is a
 * cubic Bézier curve and differs from LinearEasing.
 */
val FastOutSlowInEasing: Easing = Easing { it }
val LinearEasing: Easing = Easing { it }

object Spring {
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
    const val DampingRatioHighBouncy = 0.2f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioNoBouncy = 1f
    const val DefaultDisplacementThreshold = 0.01f
}

fun <T> spring(dampingRatio: Float = Spring.DampingRatioNoBouncy, stiffness: Float = Spring.StiffnessMedium, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

val IntOffset.Companion.VisibilityThreshold: IntOffset get() = IntOffset(1, 1)
val IntSize.Companion.VisibilityThreshold: IntSize get() = IntSize(1, 1)
val Dp.Companion.VisibilityThreshold: Dp get() = Dp(0.1f)
val Offset.Companion.VisibilityThreshold: Offset get() = Offset(0.5f, 0.5f)

sealed class AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector()

class AnimationVector2D(var v1: Float, var v2: Float) : AnimationVector()

class TwoWayConverter<T, V : AnimationVector>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = TwoWayConverter({ AnimationVector1D(it) }, { it.value })

class AnimationResult<T, V : AnimationVector>(val endState: T)

/** A value that animates: here it jumps to each target. */
class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>) {
    private val state: MutableState<T> = mutableStateOf(initialValue)
    var targetValue: T = initialValue
        private set

    val value: T get() = state.value
    val isRunning: Boolean get() = false

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = spring(),
        initialVelocity: T = value,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T, V> {
        // The value jumps to the target and block runs once, after that jump, whereas Compose runs
        // block on every animation frame and returns only once the animation settles.
        snapTo(targetValue)
        block?.invoke(this)
        return AnimationResult(targetValue)
    }

    suspend fun stop() {}
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, Float.VectorConverter)

@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = targetState(targetValue)

@Composable
fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp> = spring(),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = targetState(targetValue)

@Composable
fun animateIntAsState(
    targetValue: Int,
    animationSpec: AnimationSpec<Int> = spring(),
    label: String = "IntAnimation",
    finishedListener: ((Int) -> Unit)? = null,
): State<Int> = targetState(targetValue)

/** A state that holds [value], the target, at once. */
@Composable
fun <T> targetState(value: T): State<T> {
    val state = remember { mutableStateOf(value) }
    state.value = value
    return state
}

/** A transition between states of [currentState] and [targetState]; here it is at its target at once. */
class Transition<S> internal constructor(initialState: S, val label: String?) {
    private val current = mutableStateOf(initialState)
    var currentState: S
        get() = current.value
        internal set(v) {
            current.value = v
        }
    var targetState: S = initialState
        internal set
    val isRunning: Boolean get() = false

    interface Segment<S> {
        val initialState: S
        val targetState: S
        infix fun S.isTransitioningTo(targetState: S): Boolean =
            this == initialState && targetState == this@Segment.targetState
    }

    internal val segment: Segment<S>
        get() {
            val s = currentState
            val t = targetState
            return object : Segment<S> {
                override val initialState = s
                override val targetState = t
            }
        }
}

@Composable
fun <T> updateTransition(targetState: T, label: String? = null): Transition<T> {
    val transition = remember { Transition(targetState, label) }
    transition.targetState = targetState
    // currentState is set to the target at once here, whereas Compose keeps the old currentState
    // until the transition's animations finish.
    transition.currentState = targetState
    return transition
}

@Composable
inline fun <S> Transition<S>.animateDp(
    noinline transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Dp> = { spring() },
    label: String = "DpAnimation",
    targetValueByState: @Composable (state: S) -> Dp,
): State<Dp> = targetState(targetValueByState(targetState))

@Composable
inline fun <S> Transition<S>.animateFloat(
    noinline transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = { spring() },
    label: String = "FloatAnimation",
    targetValueByState: @Composable (state: S) -> Float,
): State<Float> = targetState(targetValueByState(targetState))
