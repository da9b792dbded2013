// Stand-in for Jetpack Compose Material 3's ColorResourceHelper under the obfuscated name V.H0_2
// that the decompiled callers use: a(context, id) reads a colour resource as the packed Long of
// its Color.
package V

import android.content.Context
import androidx.compose.ui.graphics.Color

class H0_2 private constructor() {
    /** getColor(context, id) */
    fun a(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()

    companion object {
        @JvmField val a = H0_2()
    }
}
