/*
 * Navigation callback that fills a project id and a channel id into the channel route template and
 * navigates there.
 */
package app.ui

import androidx.navigation.NavHostController

class ChannelNavigation(private val navigator: NavHostController) : (String, String) -> Unit {
    override fun invoke(projectId: String, channelId: String) {
        navigator.navigate(
            "project/{projectId}/channels/{channelId}"
                .replace("{projectId}", projectId)
                .replace("{channelId}", channelId)
        )
    }
}
