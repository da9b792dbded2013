/*
 * Graphics layer block that shifts the item vertically by the current value of the state's settle
 * animation.
 */
package app.checklist.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerScaleBlock(val state: ReorderState) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {

        graphicsLayer.translationY = state.offsetAnimatable.value
    }
}
