/*
 * Launches the fullscreen Places autocomplete screen with a starting query and turns its result
 * into a Place or null. createIntent builds the launch intent, the activity result API starts it,
 * and parseResult maps the returned result code back to a value. An error that comes with an
 * intent is passed to the injected error reporter.
 */
package places

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import app.logging.ErrorLogger

class PlaceAutocompleteContract(errorReporter: ErrorLogger) : ActivityResultContract<String, Place?>() {
    val errorReporter: ErrorLogger = errorReporter

    /**
     * Returning null means there is never an immediate result, so every launch opens the
     * autocomplete screen.
     */
    override fun getSynchronousResult(context: Context, input: String): ActivityResultContract.SynchronousResult<Place?>? = null

    @Suppress("DEPRECATION")
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Place? {
        val place: Place? = when (resultCode) {
            Activity.RESULT_OK -> Autocomplete.getPlaceFromIntent(intent!!)
            // An error with an intent reports its status message and then gives null, while an
            // error without an intent, or any other code such as a cancel, gives null with no
            // report.
            AutocompleteActivity.RESULT_ERROR -> {
                intent?.let {
                    val status = Autocomplete.getStatusFromIntent(it)
                    errorReporter.report(
                        status.statusMessage!!,
                        IllegalStateException(status.statusMessage!!)
                    )
                }
                null
            }
            else -> null
        }
        return place
    }

    override fun createIntent(
        context: Context,
        input: String
    ): Intent {
        // Only these four fields are requested, so other fields of the returned Place are not
        // filled.
        val fields =
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.LAT_LNG
            )
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .setInitialQuery(input)
            .build(context)
        return intent
    }
}
