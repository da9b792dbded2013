package app.sync

import android.app.NotificationManager
import app.logging.ErrorLogger
import app.purchases.UserProfileRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The app's project data over Firestore, built by AppComponent.projectRepository. The listener
 * error handlers and flow lambdas of this package reach it through these fields: [dispatcher]
 * gives the session states, [errorReporter] takes their failures.
 */
class ProjectRepository(
    @JvmField val dispatcher: UserProfileRepository,
    @JvmField val auth: FirebaseAuth,
    @JvmField val firestore: FirebaseFirestore,
    private val notificationManager: NotificationManager,
    @JvmField val errorReporter: ErrorLogger,
)
