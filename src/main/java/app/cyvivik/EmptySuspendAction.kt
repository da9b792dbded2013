/*
 * A suspend block with an empty body, so launching it does nothing.
 */
package app.cyvivik

import kotlinx.coroutines.CoroutineScope

val EmptySuspendAction: suspend CoroutineScope.() -> Unit = {}
