/*
 * Holds the Firebase clients, the logger, the tracker and the resources used for company creation,
 * plus a state flow that starts at Init. Other code writes mutableState directly, and the screen
 * observes it through the read-only state view.
 */
package app.company3

import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.ViewModel

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import tracking.EventTracker
import app.logging.ErrorLogger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CompanyViewModel(
    val firebaseAuth: FirebaseAuth,
    val firebaseFirestore: FirebaseFirestore,
    val logger: ErrorLogger,
    val tracker: EventTracker,
    context: Context
) : ViewModel() {
    /**
     * Only the Resources are kept from the context, not the Context itself.
     */
    val resources: Resources = context.resources
    val mutableState = MutableStateFlow<CompanyState>(CompanyState.Init)

    val state: StateFlow<CompanyState> = mutableState
}
