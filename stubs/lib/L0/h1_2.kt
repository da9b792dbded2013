// Stand-in for Compose UI's InspectableValueKt (androidx.compose.ui.platform) under the obfuscated
// name L0.h1_2: its NoInspectorInfo, the lambda class h1_2.a held in a_5.
package L0

import androidx.compose.ui.platform.InspectorInfo

class h1_2 {
    class a : Function1<InspectorInfo, Unit> {
        override fun invoke(info: InspectorInfo) {}
    }

    companion object {
        @JvmField
        val a_5 = a()
    }
}
