package account.email

import app.purchases.EmailProviderErrorHandler
import app.tasks.await
import com.google.firebase.auth.EmailAuthProvider

// Links an email/password credential to the signed-in user, then calls onComplete.
internal suspend fun AddEmailViewModel.linkEmail(
    email: String,
    password: String,
    onComplete: () -> Unit
) {
    val repository = userRepository
    val credential = EmailAuthProvider.getCredential(email, password)
    // Throws when no user is signed in.
    val user = repository.auth.currentUser!!
    user.linkWithCredential(credential).await(EmailProviderErrorHandler(repository))
    // Reached only after await returns without throwing.
    onComplete()
}
