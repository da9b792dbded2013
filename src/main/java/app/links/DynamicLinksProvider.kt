/*
 * Supplies the FirebaseDynamicLinks instance for the default FirebaseApp, fetching it while
 * holding a lock on the FirebaseDynamicLinks class.
 */
package app.links

import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class DynamicLinksProvider : () -> FirebaseDynamicLinks {
    override operator fun invoke(): FirebaseDynamicLinks = synchronized(FirebaseDynamicLinks::class.java) {
        FirebaseDynamicLinks.getInstance(FirebaseApp.getInstance())
    }
}
