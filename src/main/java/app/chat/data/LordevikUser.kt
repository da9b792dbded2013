/*
 * Data class holding a single Firebase user, so equality follows that user.
 */
package app.chat.data

import com.google.firebase.auth.FirebaseUser

data class LordevikUser(
    val firebaseUser: FirebaseUser,
)
