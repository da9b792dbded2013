package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import app.config.StringResources
import app.firestore.support.AutocompleteSession
import app.firestore.support.FirestoreAutocompleteSession
import app.flags.FeatureFlag
import app.location.TrackedLocation
import app.pushtoken.PushTokenScheduler
import app.pushtoken.RefreshPushTokenScheduler
import app.purchases.BillingPurchaseSyncer
import app.purchases.PurchaseSyncer
import app.remoteconfig.RemoteConfigImpl
import tracking.EventTracker
import app.toggles.Toggles
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the checklist screens' Firebase, location, billing and config dependencies; work starts in
 * init and listeners are released in onCleared.
 */
@HiltViewModel
class ChecklistViewModel @Inject constructor(
    val firebaseFirestore: FirebaseFirestore,
    val firebaseCrashlytics: FirebaseCrashlytics,
    val firebaseAuth: FirebaseAuth,
    val fusedLocationProviderClient: FusedLocationProviderClient,
    val toggles: Toggles,
    val stringResources: StringResources,
    purchaseSyncer: BillingPurchaseSyncer,
    pushTokenScheduler: RefreshPushTokenScheduler,
    autocompleteSession: FirestoreAutocompleteSession,
    remoteConfig: RemoteConfigImpl,
    val tracker: EventTracker,
) : ViewModel() {
    var trackedLocation: TrackedLocation? = null

    val purchaseSyncer: PurchaseSyncer = purchaseSyncer

    val pushTokenScheduler: PushTokenScheduler = pushTokenScheduler

    val autocompleteSession: AutocompleteSession = autocompleteSession

    /**
     * A missing flag value maps to false, and eager sharing with a false initial value means
     * readers see false until remote config emits.
     */
    val newChecklistEnabled: StateFlow<Boolean> = remoteConfig.booleanParamFlow(FeatureFlag.BooleanFlag("is_new_checklist_enabled"))
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val selectedProject = MutableStateFlow<Any?>(null)

    val authStateListener = AuthStateObserver(this)

    val stateObserver = ChecklistStateObserver(this)

    val locationCallback = ChecklistLocationCallback()

    /**
     * The auth listener added here is removed in onCleared; the two calls must stay paired or the
     * listener outlives this ViewModel.
     */
    init {
        viewModelScope.launch { loadInitialState() }
        firebaseAuth.addAuthStateListener(authStateListener)
        viewModelScope.launch { observeSession() }
    }

    override fun onCleared() {
        // Removal needs the same callback instance that was registered, which is why it is kept as
        // a property.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        firebaseAuth.removeAuthStateListener(authStateListener)
        super.onCleared()
    }
}
