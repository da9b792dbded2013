// Stand-in for Jetpack Compose UI's DialogProperties under the obfuscated name l1.G_2 that the
// decompiled callers make; it is a real-named DialogProperties. Their constructor passes only the
// mask of the parameters left out, so every property keeps its default.
package l1

import androidx.compose.ui.window.DialogProperties

class G_2(mask: Int) : DialogProperties()
