// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics): the properties of a drawing
// layer, kept and never drawn. See stubs/README.md.
package androidx.compose.ui.graphics

import androidx.compose.ui.unit.Density

interface GraphicsLayerScope : Density {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var shadowElevation: Float
    var rotationZ: Float
    var shape: Shape
    var clip: Boolean
}

class ReusableGraphicsLayerScope(override val density: Float = 1f, override val fontScale: Float = 1f) : GraphicsLayerScope {
    override var scaleX = 1f
    override var scaleY = 1f
    override var alpha = 1f
    override var translationX = 0f
    override var translationY = 0f
    override var shadowElevation = 0f
    override var rotationZ = 0f
    override var shape: Shape = RectangleShape
    override var clip = false
}
