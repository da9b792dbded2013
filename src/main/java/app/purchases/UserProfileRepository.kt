/*
 * Ties Firebase authentication to the user's Firestore document. Each observing flow starts from
 * watchAuthToken and is derived with latest-only operators, so a new auth state cancels the work
 * still running for the old one. Writes go to the Firebase user and its document, and their
 * failures go to the small handler callbacks that log through the shared logger.
 */
package app.purchases

import android.net.Uri
import app.chat.data.LordevikUser
import app.chat.data.asFlow
import auth.asFlow
import b6.F_2
import b6.m_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import app.firestore.UserReferences
import avatar.GravatarUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import app.di.SessionState
import app.logging.ErrorLogger
import se.lordevik.entities.UpdateUserPicture
import app.api.HttpClientFactory
import resource.Resource
import resource.ResourceState
import t5.A_2
import tasks.awaitOrNull
import tracking.EventTracker

class UserProfileRepository(
    val firestore: FirebaseFirestore,
    val auth: FirebaseAuth,
    val userSession: HttpClientFactory,
    val logger: ErrorLogger,
    val eventTracker: EventTracker,
) {

    /**
     * With a SupervisorJob, one failing child does not cancel the scope or its other children.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(
      Dispatchers.IO + SupervisorJob()
    )

    /**
     * The log entry is written when the flow is built, not when it is collected; currentUserData
     * builds a new flow on every read.
     */
    fun watchAuthToken(source: String): FirebaseUserFlow {
        logger.log("Subscribing to firebase auth id token. Source: $source")
        return FirebaseUserFlow(auth.asFlow())
    }

    fun saveMessagingToken(token: String) {
        // Does nothing while signed out; otherwise it writes under a field path of
        // firebaseMessagesTokens plus the token, so each token gets its own key.
        auth.currentUser
            ?.let { firebaseUser ->
                UserReferences.userDocument(firestore, firebaseUser.t1())
                    .h(
                        m_2.a,
                        "firebaseMessagesTokens.$token"
                    )
            }
    }

    /**
     * Updates the Firebase user first, then its document; the first step's result is ignored, so
     * the document write runs either way.
     */
    suspend fun updateProfilePicture(url: String?) {
        val firebaseUser = auth.currentUser
        if (firebaseUser == null) {
            logger.log(RuntimeException("Could not set profile picture, user is null"))
            return
        }

        // Only the photo is changed; a null URI clears it
        val photoUri: Uri? = url?.let { Uri.parse(it) }
        // For example, a null URL passes (null, null, false, true); any URL gives false as the
        // last argument.
        firebaseUser
            .x1(A_2(null, photoUri?.toString(), false, photoUri == null))
            .awaitOrNull(ProfilePictureErrorHandler(this))

        // The ?: branch runs when awaitOrNull yields null and logs the same message as the
        // signed-out case.
        UserReferences.userDocument(firestore, firebaseUser.t1())
            .g(
                UpdateUserPicture(url),
                F_2.d
            )
            .awaitOrNull(FirestoreProfilePictureErrorHandler(this))
            ?: logger.log(RuntimeException("Could not set profile picture, user is null"))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun watchLoggedInUser(): Flow<LordevikUser?> {
        // Each auth emission becomes a LordevikUser or null; the second flatMapLatest re-emits
        // each value unchanged.
        return watchAuthToken("WatchLoggedInUser")
            .flatMapLatest { firebaseUser ->
                flowOf(firebaseUser?.let { LordevikUser(it) })
            }
            .flatMapLatest { user -> flowOf(user) }
    }


    /**
     * The signed-in user's profile data. Each new auth token restarts the observation, and
     * nothing is emitted while signed out.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val currentUserData: Flow<Resource<UserData>>
        get() = watchAuthToken("watchCurrentProfile")
            .transformLatest { user -> if (user != null) ObserveUserCoroutine(this@UserProfileRepository)(this, user) }

    /**
     * The session state of each signed-in user emission: Guest while signed out, else LoggedIn.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun sessionStates(): Flow<SessionState> =
        watchLoggedInUser().transformLatest { AuthStateCollector()(this, it) }

    // Replaces the default Gravatar placeholder with the Gravatar of the given e-mail
    internal suspend fun resolvePictureUrl(userProfilePictureUrl: String?, userEmail: String?): String? {
        // If either value is null, the placeholder itself is returned and nothing is written.
        return if (userProfilePictureUrl == null || userEmail == null) {
            "https://www.gravatar.com/avatar/?d=mp"
        } else if (userProfilePictureUrl == "https://www.gravatar.com/avatar/?d=mp") {
            // The Gravatar URL is also saved through updateProfilePicture, so once it is stored,
            // later calls take the last branch.
            GravatarUrls.urlForEmail(userEmail).also { updateProfilePicture(it) }
        } else {
            // Any other stored URL is kept as it is.
            userProfilePictureUrl
        }
    }

    /**
     * The e-mail on the user's document, following its changes. No user id gives a null e-mail;
     * a failed read passes its failure on.
     */
    fun userEmailFlow(userId: String?): Flow<Resource<String?>> {
        // Emits a single Success(null) and completes without watching any document.
        if (userId == null) return flowOf(ResourceState.Success(null))
        // Read errors are logged; a success becomes the document's email field, and any other
        // state is cast and passed on.
        return UserReferences.userDocument(firestore, userId)
            .asFlow { logger.log(it) }
            .map { result ->
                when (val state = result.state) {
                    is ResourceState.Success -> ResourceState.Success(state.data.getString("email"))
                    else -> state as Resource<String?>
                }
            }
    }
}
