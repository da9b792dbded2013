/*
 * Builds a draw modifier inside composition that follows an animated Float. The interaction
 * source's state is collected as a Boolean and passed, with the captured enabled and pressed
 * flags, colors, border width and radius, to ElevationState.animate. The resulting MutableState is
 * wrapped in ElevationDrawScope.
 */
package app.layout.overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.interaction.InteractionStateUtil
import app.interaction.SelectionInteractionSource
import app.support.ElevationState

/**
 * Builds a draw modifier from the state that [ElevationState.animate] derives from the interaction source,
 * the two flags, the colors and the two sizes.
 */
class ElevationModifierFactory(
    private val sourceState: SelectionInteractionSource,
    private val enabled: Boolean,
    private val pressed: Boolean,
    private val colors: OutlinedFieldColors,
    private val borderWidth: Float,
    private val radius: Float
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.M(-891038934)
        // The collected state is read again on each invoke and cast to Boolean, so a source whose
        // state holds anything else throws ClassCastException here.
        val booleanValue = InteractionStateUtil.collectAsState(sourceState, composer, 0).value as Boolean
        val currentRadius = radius
        val state: MutableState<Float> =
            ElevationState.animate(enabled, pressed, booleanValue, colors, borderWidth, currentRadius, composer, 0)
        val base = Modifier
        val padding = FieldDefaults.padding
        val drawModifier = androidx.compose.ui.draw.a_2.c(base, ElevationDrawScope(state))
        composer.D()
        return drawModifier
    }
}
