/*
 * Registers the stored destination-change listener on the navigation controller each time run is
 * called.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavHostController

class AddListenerJob(private val client: NavHostController, private val listener: NavController.OnDestinationChangedListener) {
    suspend fun run() {
        client.addOnDestinationChangedListener(listener)
    }
}
