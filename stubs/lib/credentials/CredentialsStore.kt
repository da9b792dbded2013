// Stand-in for Jetpack Compose UI's FocusManager under the invented name credentials.CredentialsStore
// that the checklist editor's files use (their callers hand it LocalFocusManager's manager).
package credentials

typealias CredentialsStore = androidx.compose.ui.focus.FocusManager
