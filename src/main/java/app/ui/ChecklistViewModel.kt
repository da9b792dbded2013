/*
 * Hilt view model that holds the services for the checklist screens and exposes a remote-config
 * flag as state. Construction starts a location subscription, registers an auth state listener and
 * launches purchase reporting. The helper objects built here are given this instance. onCleared
 * removes the location callback and the auth listener that were registered at construction.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseUser
import app.api.HttpClientFactory
import app.config.StringResources
import app.pushtoken.RefreshPushTokenScheduler
import app.purchases.BillingPurchaseSyncer
import app.purchases.PurchaseSyncer
import app.remoteconfig.RemoteConfigImpl
import app.reporting.ErrorReporter
import app.state.RemoteConfigParam.BooleanParamRequest
import tracking.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChecklistViewModel @Inject constructor(
    val firestore: FirebaseFirestore,
    val crashlytics: FirebaseCrashlytics,
    val firebaseAuth: FirebaseAuth,
    val locationClient: FusedLocationProviderClient,
    val toggles: StringResources,
    val pushTokenScheduler: RefreshPushTokenScheduler,
    val httpClientFactory: HttpClientFactory,
    purchaseSyncer: BillingPurchaseSyncer,
    val errorReporter: ErrorReporter,
    remoteConfig: RemoteConfigImpl,
    val tracker: EventTracker,
) : ViewModel() {
    var lastCommitted: Timestamp? = null

    val purchaseSyncer: PurchaseSyncer = purchaseSyncer

    /**
     * A missing or false value both map to false. Eager sharing starts collecting at construction
     * and holds false until the config arrives.
     */
    val newChecklistEnabled: StateFlow<Boolean> = remoteConfig.booleanParamFlow(BooleanParamRequest("is_new_checklist_enabled"))
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val selectedProject = MutableStateFlow<FirebaseUser?>(null)

    /**
     * Created before init runs, because property initializers run in declaration order and init
     * registers this listener.
     */
    val authStateListener = AuthStateRefresher(this)

    val stateListener = LastCommittedListener(this)

    /**
     * onCleared removes this exact instance, so it must stay one stored field.
     */
    val locationCallback = LocationUpdateCallback()

    init {
        viewModelScope.launch { LocationSubscriber(this@ChecklistViewModel).subscribe() }
        firebaseAuth.addAuthStateListener(authStateListener)
        viewModelScope.launch { PurchaseReporter(this@ChecklistViewModel).report() }
    }

    /**
     * Builds an AcceptInviteRequest for the code and invokes it, returning its result.
     */
    suspend fun redeemInvite(code: String) = AcceptInviteRequest(this, code)()

    override fun onCleared() {
        locationClient.removeLocationUpdates(locationCallback)
        firebaseAuth.removeAuthStateListener(authStateListener)
        super.onCleared()
    }
}
