// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform.AndroidCompositionLocals_androidKt)
// under the field names that the decompiled Java callers read: the real-named locals.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal

object AndroidCompositionLocals_androidKt {
    /** LocalConfiguration */
    @JvmField val a_5: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    /** LocalContext */
    @JvmField val b_4: ProvidableCompositionLocal<Context> = LocalContext
}
