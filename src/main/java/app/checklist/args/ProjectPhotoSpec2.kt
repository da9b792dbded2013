package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/** The argument of route zalreLor/{photoId}; ZalreLorDetailViewModel reads photoId as an Int. */
object ProjectPhotoSpec2 {
    val specs: List<NamedNavArgument> = listOf(navArgument("photoId") { type = NavType.IntType })
}
