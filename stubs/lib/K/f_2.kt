// Stand-in for Jetpack Compose Foundation's RoundedCornerShapeKt under the obfuscated name K.f_2
// that the decompiled callers read CircleShape from.
package K

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object f_2 {
    /** CircleShape */
    @JvmField val a: RoundedCornerShape = CircleShape
}
