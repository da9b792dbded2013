// Stand-in for Jetpack Compose UI's FocusManager under the invented name app.ui.CredentialsStore
// that decompiled callers hold it by: setVisible(force) is clearFocus(force), as picking a contact
// fills the form and then drops the keyboard's focus (ContactFormScreen's clearFocus).
package app.ui

import androidx.compose.ui.focus.FocusManager

interface CredentialsStore : FocusManager {
    fun setVisible(force: Boolean) = clearFocus(force)
}
