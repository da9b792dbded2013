/*
 * Activity that sets up edge-to-edge Compose content, records the user's language and starts
 * Zendesk. On a fresh launch only, it checks whether Google Play services are available: the
 * result is tracked, a resolution dialog may be shown, and a boolean is passed to c on the
 * injected h_2. Deeplink and notification extras go to the view model and the tracker, both from
 * the launch intent and from later intents delivered through onNewIntent.
 */
package se.lordevik

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentContainerView
import app.analytics2.ClickedNotificationEvent
import app.analytics2.GoogleServiceAvailabilityEvent
import app.config.StringResources
import app.di.InjectingActivity
import app.di.MainViewModel
import app.state.RemoteConfigRepository
import app.ui.DynamicThemeKt
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import g0.a_2
import java.util.Locale
import javax.inject.Inject
import support.Zendesk
import tracking.EventTracker
import tracking.UserProperty
import x5.h_2

class MainActivity : InjectingActivity() {

    @Inject lateinit var zendesk: Zendesk
    @Inject lateinit var remoteConfig: RemoteConfigRepository
    @Inject lateinit var firebaseCrashlytics: h_2
    @Inject lateinit var service: StringResources
    @Inject lateinit var tracker: EventTracker

    /**
     * The view model is scoped to this activity, so a pending deeplink it holds survives
     * configuration changes.
     */
    val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        FragmentContainerView(this).id = 2131296410

        // Both values come from the same default locale, one the full tag and one the bare
        // language, for example sv-SE and sv.
        tracker.setUserProperty(UserProperty.Language(
            currentLocale = Locale.getDefault().toLanguageTag(),
            systemLocale = Locale.getDefault().language))

        remoteConfig.toString()

        zendesk.initialize(this)

        setContent {
            // DynamicTheme is the decompiled Java facade: it takes the content as a composable lambda
            DynamicThemeKt.DynamicTheme(false, a_2(0, mainContent(activity = this), false), currentComposer, 0)
        }

        // Runs only on a fresh start, not on recreation, so the dialog, the tracking events and
        // the deeplink are not repeated after rotation or a state restore.
        if (savedInstanceState == null) {
            val gApi = GoogleApiAvailability.getInstance()
            val resultCode = gApi.isGooglePlayServicesAvailable(this)
            tracker.track(GoogleServiceAvailabilityEvent(resultCode.toLong()))
            // SERVICE_INVALID is grouped with SUCCESS, so it shows no dialog and passes true; any
            // other failure passes false and shows a dialog only when the user can resolve the
            // error.
            if (resultCode != ConnectionResult.SUCCESS && resultCode != ConnectionResult.SERVICE_INVALID) {
                if (gApi.isUserResolvableError(resultCode)) {
                    val googlePlayAvailabilityRequestCode = 2404
                    val errorDialog = gApi.getErrorDialog(this, resultCode, googlePlayAvailabilityRequestCode)
                    errorDialog?.show()
                }
                firebaseCrashlytics.c(false)
            } else {
                firebaseCrashlytics.c(true)
            }

            intent?.extras?.getString("deeplink")?.also {
                viewModel.setPendingDeeplink(it)
            }

            // The extra's string is passed unchanged into the click event.
            intent?.extras?.getString("notification")?.let {
                tracker.track(ClickedNotificationEvent(it))
            }
        }
    }

    /**
     * Intents that reach the running activity get the same deeplink and notification handling as a
     * launch, with no saved-state check.
     */
    override fun onNewIntent(intent: Intent) {
        intent.extras?.getString("deeplink")?.also {
            viewModel.setPendingDeeplink(it)
        }
        intent.extras?.getString("notification")?.let {
            tracker.track(ClickedNotificationEvent(it))
        }
        super.onNewIntent(intent)
    }
}
