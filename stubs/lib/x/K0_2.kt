// Stand-in for Jetpack Compose Animation Core's TweenSpec under the obfuscated name x.K0_2 that the
// decompiled callers make; it is the real-named TweenSpec. Their constructor takes the duration,
// the easing and the mask of the parameters left out (bit 1 the delay, bit 2 the easing).
package x

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

class K0_2<T>(durationMillis: Int, easing: Easing?, mask: Int) :
    TweenSpec<T>(durationMillis, 0, if (mask and 4 != 0) FastOutSlowInEasing else easing!!)
