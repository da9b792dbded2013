// Stand-in for Jetpack Compose UI's FocusManager under the invented name
// app.credentials.CredentialsStore that decompiled callers hold it by: setSheetVisible(force) is
// clearFocus(force), as a sheet's submit and a field's Done action drop the keyboard's focus.
package app.credentials

import androidx.compose.ui.focus.FocusManager

interface CredentialsStore : FocusManager {
    fun setSheetVisible(force: Boolean) = clearFocus(force)
}
