package scratch

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.lordevik.host.Host

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmokeTest {
    @Test
    fun starts() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        Host().installProviders()
        println("SMOKE " + ctx.getString(se.lordevik.R.string.app_name))
        println("SMOKE storage " + se.eldalia.mods.initializers.StorageDownloadLinkHelperInitializer.instance)
        println("SMOKE billing " + billing.BillingComponents.instance)
    }
}
