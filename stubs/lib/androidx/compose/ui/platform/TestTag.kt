// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform): the test tag of a node, which
// the stand-in sets as the node's "testTag" property. See stubs/README.md.
package androidx.compose.ui.platform

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodePropsElement

@Stable
fun Modifier.testTag(tag: String): Modifier = this then NodePropsElement(mapOf("testTag" to tag))
