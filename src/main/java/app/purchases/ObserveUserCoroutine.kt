/*
 * Watches the signed-in user's profile document and forwards each snapshot, converted to UserData,
 * to the caller's collector. Each snapshot passes through UserMapFlow and then UserMapCollector
 * before it reaches the downstream. The call returns only when the document flow completes.
 */
package app.purchases

import app.chat.data.asFlow
import app.firestore.UserReferences
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import resource.ResourceState

class ObserveUserCoroutine(
    private val repository: UserProfileRepository,
) {
    suspend operator fun invoke(downstream: FlowCollector<ResourceState<UserData>>, currentUser: FirebaseUser) {
        // The document is found by the Firebase user's uid, so each signed-in account watches its
        // own document.
        val documentReference = UserReferences.userDocument(repository.firestore, currentUser.uid)
        // Errors from the document watch go to a ProfileWatchErrorHandler built on the same
        // repository.
        val userMapFlow = UserMapFlow(documentReference.asFlow(ProfileWatchErrorHandler(repository)))
        // Forwards every document update, mapped to user data, to the downstream collector
        downstream.emitAll(object : Flow<ResourceState<UserData>> {
            override suspend fun collect(collector: FlowCollector<ResourceState<UserData>>) {
                // Snapshots pass through UserMapFlow before UserMapCollector maps them.
                userMapFlow.collect(UserMapCollector(collector, currentUser, repository))
            }
        })
    }
}
