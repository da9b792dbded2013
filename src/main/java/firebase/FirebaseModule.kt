package firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Provides the Firebase app and its Firestore instance to the app component.
 */
class FirebaseModule {
    fun provideFirebaseApp(context: Context): FirebaseApp = FirebaseApp.initializeApp(context)

    fun provideFirestore(app: FirebaseApp): FirebaseFirestore = FirebaseFirestore.getInstance(app)
}
