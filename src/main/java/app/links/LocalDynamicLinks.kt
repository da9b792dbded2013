package app.links

import androidx.compose.runtime.staticCompositionLocalOf

/** The FirebaseDynamicLinks instance the screens read pending links from; by default the app's own. */
val LocalDynamicLinks = staticCompositionLocalOf(DynamicLinksProvider())
