/*
 * Drives the account settings screen with two state flows. One is a LoadState flow used while the
 * signed-in user is reloaded. The other is a UserSettingsViewState flow fed by the repository's
 * user data. Repository emissions and the results of unlinking Google or password sign-in become
 * new view states through the pure reduce function, applied by whenDataRefresh. Logout signs out,
 * resets tracking and clears stored credentials. onCleared writes back an edited home address that
 * still differs from the stored one. Most actions dereference the current Firebase user with !!,
 * so they need a signed-in user.
 */
package app.account

import avatar.GravatarUrls
import app.logging.ErrorLogger
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b6.F_2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.auth.FirebaseAuth
import tracking.EventTracker
import app.analytics2.NameOnlyEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.tasks.await
import app.firestore.UserReferences
import se.lordevik.entities.PlaceComponents
import se.lordevik.entities.UpdateHomeAddress
import app.purchases.GoogleUnlinkErrorHandler
import app.purchases.PlaceComponentsErrorHandler
import app.purchases.UnlinkEmailHandler
import app.purchases.UserProfileRepository
import resource.ResourceState

class SettingsViewModel(
    val userRepository: UserProfileRepository,
    val firebaseAuth: FirebaseAuth,
    val fusedLocationProviderClient: FusedLocationProviderClient,
    val placesClient: PlacesClient,
    private val context: Context,
    private val tracker: EventTracker,
    val errorLogger: ErrorLogger
) : ViewModel() {

    /**
     * Starts at Init; outside the module it is exposed only as the read-only viewState below.
     */
    internal val mutableViewState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Init.INSTANCE)
    val viewState: StateFlow<LoadState> = mutableViewState

    /**
     * Its default UserSettingsViewState holds a Loading resource until the repository's first
     * emission arrives.
     */
    val profileState = MutableStateFlow(UserSettingsViewState())

    init {
        // This collection runs for the whole life of viewModelScope, and each emission is wrapped
        // as a Success effect and passed through reduce.
        viewModelScope.launch {
            userRepository.currentUserData.collect { userData ->
                profileState.whenDataRefresh(AccountUiState.Success(userData))
            }
        }
    }

    /**
     * Shows Loading while the Firebase user reloads, then returns to Init whether the reload
     * succeeded or failed, so the outcome itself is not surfaced in this state.
     */
    fun reloadUser() {
        mutableViewState.update { LoadState.Loading.INSTANCE }
        // Precondition: a signed-in user must exist; by this point the state has already been set
        // to Loading.
        val firebaseUser = firebaseAuth.currentUser!!
        firebaseUser.reload().addOnCompleteListener {
            if (it.isSuccessful) {
                mutableViewState.value = LoadState.Init.INSTANCE
            } else {
                mutableViewState.value = LoadState.Init.INSTANCE
            }
        }
    }

    /** Deletes the signed-in user's account; DeleteAccountListener sets the outcome. */
    fun deleteAccount() {
        firebaseAuth.currentUser!!.delete().addOnCompleteListener(DeleteAccountListener(this))
    }

    fun logout() {
        // The logout event is tracked before sign-out, and reset is called on the same tracker
        // only after sign-out.
        val repositoryTracker = userRepository.eventTracker
        repositoryTracker.track(NameOnlyEvent("logout"))
        userRepository.auth.signOut()
        repositoryTracker.reset()
        val credentialManager = CredentialManager.create(context)
        // Clearing credentials runs asynchronously after sign-out; its failures are logged and
        // never reach the caller.
        viewModelScope.launch {
            try {
                val request = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(request)
            } catch (e: ClearCredentialProviderConfigurationException) {
                errorLogger.log(RuntimeException("clearCredentialStateAsync no provider dependencies found", e))
            } catch (e: ClearCredentialException) {
                errorLogger.log(RuntimeException("Failed to clear credential state", e))
            } catch (e: Exception) {
                errorLogger.log(RuntimeException("ClearCredentialState failed", e))
            }
        }
    }

    /**
     * Unlinks the google.com provider and then applies the Loading effect, which reduce turns into
     * googleConnected = false on loaded information.
     */
    suspend fun unlinkGoogle() {
        val firebaseUser = userRepository.auth.currentUser!!
        val task = firebaseUser.unlink("google.com")
        task.await(GoogleUnlinkErrorHandler(userRepository))
        profileState.whenDataRefresh(AccountUiState.Loading)
    }

    /**
     * Unlinks the password provider and then applies the Idle effect, which reduce turns into
     * hasUsernamePasswordAccount = false.
     */
    suspend fun unlinkPassword() {
        val firebaseUser = userRepository.auth.currentUser!!
        val task = firebaseUser.unlink("password")
        task.await(UnlinkEmailHandler(userRepository))
        profileState.whenDataRefresh(AccountUiState.Idle)
    }

    /**
     * Every change to profileState goes through here, replacing the value with reduce(old value,
     * effect).
     */
    private fun MutableStateFlow<UserSettingsViewState>.whenDataRefresh(accountUiState: AccountUiState) {
        value = reduce(value, accountUiState)
    }

    /**
     * The write only happens when the loaded information's pending address differs from its stored
     * placeComponents.
     */
    override fun onCleared() {
        when (val data = profileState.value.profileData.data) {
            null, AccountInformation.Empty -> Unit
            is AccountInformation.Information -> {
                // Persist an edited home address that was not saved yet
                if (data.pendingAddressChanges != data.placeComponents) {
                    // viewModelScope is cancelled when the ViewModel is cleared, so the write is
                    // launched in GlobalScope so that it can outlive it.
                    GlobalScope.launch {
                        // The pending value is read from the snapshot taken when the ViewModel was
                        // cleared, not from later state.
                        val pendingAddressChanges = data.pendingAddressChanges
                        val firebaseUser = userRepository.auth.currentUser!!
                        val uid = firebaseUser.uid
                        val task = UserReferences.userDocument(userRepository.firestore, uid)
                            .set(UpdateHomeAddress(pendingAddressChanges), F_2.d)
                        task.await(PlaceComponentsErrorHandler(userRepository))
                    }
                }
            }
        }
        // The superclass call comes after the write has been launched.
        super.onCleared()
    }

    companion object {
        @JvmStatic
        fun reduce(oldViewState: UserSettingsViewState, viewEffect: AccountUiState): UserSettingsViewState {
            // Loading and Idle only modify existing data, while Success rebuilds it from the
            // incoming user data. Example: old Success(Information(googleConnected = true)) with
            // Loading gives Success(Information(googleConnected = false)), with every other field
            // kept.
            return when (viewEffect) {
                is AccountUiState.Loading -> UserSettingsViewState(
                    profileData = oldViewState.profileData.state.let { result ->
                        when (result) {
                            is ResourceState.Failure.ApiResultError -> result
                            is ResourceState.Loading -> result
                            is ResourceState.Success -> ResourceState.Success(
                                when (val de = result.data) {
                                    // Empty has no flags, so it passes through unchanged; any
                                    // resource state other than error, loading or success throws
                                    // IllegalStateException via error.
                                    AccountInformation.Empty -> AccountInformation.Empty
                                    is AccountInformation.Information -> de.copy(googleConnected = false)
                                }
                            )
                            else -> error("this should not happen: $result")
                        }
                    }
                )
                is AccountUiState.Idle -> UserSettingsViewState(
                    profileData = oldViewState.profileData.state.let { result ->
                        when (result) {
                            is ResourceState.Failure.ApiResultError -> result
                            is ResourceState.Loading -> result
                            is ResourceState.Success -> ResourceState.Success(
                                when (val de = result.data) {
                                    // Like the Loading branch, but it clears
                                    // hasUsernamePasswordAccount; error and loading resources are
                                    // returned as they are.
                                    AccountInformation.Empty -> AccountInformation.Empty
                                    is AccountInformation.Information -> de.copy(hasUsernamePasswordAccount = false)
                                }
                            )
                            else -> error("this should not happen: $result")
                        }
                    }
                )
                is AccountUiState.Success -> UserSettingsViewState(
                    profileData = viewEffect.userData.state.let { resource ->
                        when (resource) {
                            is ResourceState.Failure.ApiResultError -> resource
                            is ResourceState.Success -> ResourceState.Success(
                                resource.data.let { data ->
                                    val user = data.firebaseUser
                                    val userData = data.user
                                    // Anonymous users get Empty; in this branch a Loading resource
                                    // is not handled and falls to error.
                                    if (!user.isAnonymous) {
                                        // A non-anonymous user must have a picture, or !! throws.
                                        val picture = userData.picture!!
                                        // The flags come from provider IDs. Example: providerData
                                        // with "password" and "google.com" gives password = true,
                                        // google = true, phone = false and facebook = false.
                                        val password = user.providerData.any { it.providerId == "password" }
                                        val phone = user.providerData.any { it.providerId == "phone" }
                                        val google = user.providerData.any { it.providerId == "google.com" }
                                        val facebook = user.providerData.any { it.providerId == "facebook.com" }
                                        // Both placeComponents and pendingAddressChanges start
                                        // from the same stored home components, or a default
                                        // PlaceComponents when those are null. A fresh load
                                        // therefore has no pending change, and onCleared writes
                                        // nothing. A missing display name becomes "no name".
                                        AccountInformation.Information(
                                            picture = picture,
                                            gravatarUrl = GravatarUrls.urlForEmail(user.email),
                                            email = user.email,
                                            phone = user.phoneNumber,
                                            about = userData.about,
                                            displayName = user.displayName ?: "no name",
                                            placeComponents = userData.homePlaceComponents ?: PlaceComponents(),
                                            pendingAddressChanges = userData.homePlaceComponents ?: PlaceComponents(),
                                            hasUsernamePasswordAccount = password,
                                            hasPhoneNumberAccount = phone,
                                            googleConnected = google,
                                            facebookConnected = facebook,
                                            debugData = DebugData(userData)
                                        )
                                    } else {
                                        AccountInformation.Empty
                                    }
                                }
                            )
                            else -> error("this should not happen: $resource")
                        }
                    }
                )
            }
        }
    }
}
