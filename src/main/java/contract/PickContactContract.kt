package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

/**
 * Lets the user pick a contact through `ACTION_PICK`.
 *
 * Input : Nothing.
 * Output : The [Uri] of the contact.
 */
class PickContactContract : ResultContract<Void?, Uri?>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        // Setting the contacts content type makes the picker offer contacts only.
        return Intent(Intent.ACTION_PICK).setType(ContactsContract.Contacts.CONTENT_TYPE)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Cancelling, or a result without an intent, gives null.
        return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }
}
