package se.lordevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.channels.BackPressHandler
import app.ui.store.StoreHolder

// Root content of MainActivity: provides the toggles and the back press dispatcher to the screen
internal fun mainContent(activity: MainActivity): @Composable () -> Unit = {
    val toggles = remember { activity.toggles }
    CompositionLocalProvider(
        StoreHolder.store provides toggles,
        BackPressHandler.dispatcherLocal provides (activity.onBackPressedDispatcher),
        content = screenContent(activity)
    )
}
