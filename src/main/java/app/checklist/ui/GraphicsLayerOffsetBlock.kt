/*
 * Graphics layer block that shifts the item vertically by the drag offset computed from the shared
 * ReorderState.
 */
package app.checklist.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerOffsetBlock(val state: ReorderState) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = state.computeDragOffset()
    }
}
