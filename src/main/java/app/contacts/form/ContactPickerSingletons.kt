/*
 * Keeps composable slot contents as fields of one object, so each lambda is built once and the
 * same instance is passed wherever a screen needs it. The button labels are RowScope extensions so
 * they can serve as button content, while the icon and text slots take no receiver. The preview
 * field builds a fixed list of sample contacts and renders it with CarSingleList, using a
 * selection callback that does nothing.
 */
package app.contacts.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContactPhone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.di.ContactQueries.EmailAddress
import app.di.ContactQueries.PhoneNumber
import app.di.ContactQueries.ProviderContact
import kotlinx.collections.immutable.persistentListOf

// Composable lambdas shared by the contact form screens and their preview.
internal object ContactPickerSingletons {

    /**
     * Label text comes from a string resource, resolved at composition time so it follows the
     * current locale.
     */
    internal val primaryButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886603))
    }

    internal val secondaryButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886592))
    }

    /**
     * The content description is null, so accessibility services skip this icon.
     */
    internal val contactPhoneIconSlot: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ContactPhone, contentDescription = null)
    }

    internal val iconSlot: @Composable () -> Unit = {
        Icon(imageVector = S.x_2.a(), contentDescription = null)
    }

    internal val emptyStateSlot: @Composable () -> Unit = {
        Text(stringResource(2131886573))
    }

    internal val titleSlot: @Composable () -> Unit = {
        Text(stringResource(2131886285))
    }

    internal val subtitleSlot: @Composable () -> Unit = {
        Text(stringResource(2131886635))
    }

    internal val footerButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131886707))
    }

    /**
     * Three sample contacts, each with one phone number and one email address, are built on every
     * recomposition of the preview.
     */
    internal val contactPickerPreviewContent: @Composable () -> Unit = {
        val c = persistentListOf(
            ProviderContact("ddd", listOf(PhoneNumber("ccc","dd","2")),
                    listOf(EmailAddress("dasd", "dsad",""))), ProviderContact("eee", listOf(PhoneNumber("ccc","dd","2")),
                    listOf(EmailAddress("dasd", "dsad",""))), ProviderContact("www", listOf(PhoneNumber("ccc","dd","2")),
                    listOf(EmailAddress("dasd", "dsad","")))
        )
        CarSingleList(c, onSelectedChanged = remember { NoOpSelectionHandler() })
    }
}
