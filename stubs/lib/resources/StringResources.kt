// Stand-in for Jetpack Compose UI resources (androidx.compose.ui.res.StringResources_androidKt:
// stringResource) under the invented name resources.StringResources that the decompiled Java
// callers use; each member reads the real-named stringResource with the caller's composer.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import compose.obf.call

object StringResources {
    /** stringResource(id) */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        var text = ""
        call(composer) { text = stringResource(id) }
        return text
    }

    /** The same stringResource(id), as some callers name it. */
    @JvmStatic
    fun getString(composer: Composer, id: Int): String = stringResource(composer, id)

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        var text = ""
        call(composer) { text = LocalContext.current.resources.getString(id, *formatArgs) }
        return text
    }

    /** The same stringResource(id, *formatArgs), as some callers name it. */
    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        stringResource(id, formatArgs, composer)
}
