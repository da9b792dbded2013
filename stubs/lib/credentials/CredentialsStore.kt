// Stand-in for Jetpack Compose UI's FocusManager under the invented name
// credentials.CredentialsStore that decompiled callers hold it by (the task editor's focus
// manager); the stand-in's focus owner is one.
package credentials

import androidx.compose.ui.focus.FocusManager

interface CredentialsStore : FocusManager
