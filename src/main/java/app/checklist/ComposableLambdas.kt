package app.checklist

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Object holding the composable lambdas for the button labels so they
 * are created only once.
 */
object ComposableLambdas {
    /**
     * tracked is false because the label lambdas capture no state.
     */
    val firstLabel: ComposableLambda = composableLambdaInstance(-874608224, false, FirstButtonLabel)

    val secondLabel: ComposableLambda =
        composableLambdaInstance(689860183, false, SecondButtonLabel)
}
