package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Lets the user pick openable content of the given MIME type and returns its [Uri],
 * or null when the pick was not completed.
 */
class GetContentContract : ResultContract<String, Uri?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    /**
     * Always null, so a result only comes from the launched intent.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Uri?>? {
        return null
    }

    @Suppress("AutoBoxing")
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Null unless the code is RESULT_OK and the intent carries data.
        return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }
}
