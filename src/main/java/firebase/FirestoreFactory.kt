package firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The component's factory for the Firestore binding.
 */
object FirestoreFactory {
    @JvmStatic
    fun create(module: FirebaseModule, app: FirebaseApp): FirebaseFirestore = module.provideFirestore(app)
}
