/*
 * Draws one small avatar for each member in the loaded state's roles, and every member's picture
 * must be non-null or the call throws.
 */
package app.projects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.AvatarSize
import app.ui.PhotoImage

@Composable
fun MemberAvatars(state: ProjectViewLoadedData) {
    for (member in state.roles) {
        PhotoImage(photo = member.picture!!, modifier = Modifier, size = AvatarSize.SMALL)
    }


}
