/*
 * Navigates to a channel screen by filling the given id into the channels route.
 */
package app.ui

import androidx.navigation.NavHostController

internal class ChannelNavigator(private val navigationController: NavHostController) : (String) -> Unit {
    override fun invoke(channelId: String) {
        navigationController.navigate("channels/{channelId}".replace("{channelId}", channelId))
    }
}
