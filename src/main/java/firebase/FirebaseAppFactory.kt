package firebase

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * The component's factory for the Firebase app binding.
 */
object FirebaseAppFactory {
    @JvmStatic
    fun create(module: FirebaseModule, context: Context): FirebaseApp = module.provideFirebaseApp(context)
}
