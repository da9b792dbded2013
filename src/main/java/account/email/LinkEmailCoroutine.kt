package account.email

import app.purchases.EmailProviderErrorHandler
import com.google.firebase.auth.EmailAuthProvider
import tasks.awaitTask

// Links an email/password credential to the signed-in user, then calls onComplete.
internal suspend fun AddEmailViewModel.linkEmail(
    email: String,
    password: String,
    onComplete: () -> Unit
) {
    val repository = userRepository
    val credential = EmailAuthProvider.getCredential(email, password)
    // Throws when no user is signed in.
    val user = repository.firebaseAuth.currentUser!!
    awaitTask(
        user.linkWithCredential(credential),
        EmailProviderErrorHandler(repository),
    )
    // Reached only after awaitTask returns without throwing.
    onComplete()
}
