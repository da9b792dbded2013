package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.permission.ContactPickerComposables

/**
 * Each lambda is a val of a singleton object, so it is created once rather than on every
 * composition.
 */
internal object ComposableSingletons {

    // Content slot that applies the given padding to the contact picker, which gets empty content
    val paddedContactPicker: @Composable (PaddingValues) -> Unit = { padding ->
        ContactPickerComposables.Content(Modifier.padding(padding), null) {}
    }
}
