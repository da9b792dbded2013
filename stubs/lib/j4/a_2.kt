// Stand-in for Google ID sign-in: the Google ID option under the obfuscated name a_2 that
// app/login/StartupTask.kt and app/account/ViewModelInitLambda.kt build as
// a_2(filterByAuthorizedAccounts, autoSelectEnabled), with no server client id of its own.
package j4

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

class a_2(filterByAuthorizedAccounts: Boolean, autoSelectEnabled: Boolean) :
    GetGoogleIdOption("", filterByAuthorizedAccounts, autoSelectEnabled, null)
