// Stand-in names: Firebase Auth classes under their obfuscated names (app/purchases,
// app/account/LinkCredentialListener.kt).
package t5

/** FirebaseUser */
typealias g_2 = com.google.firebase.auth.FirebaseUser

/** AuthResult */
typealias d_2 = com.google.firebase.auth.AuthResult

/** UserProfileChangeRequest */
typealias A_2 = com.google.firebase.auth.UserProfileChangeRequest
