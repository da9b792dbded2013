/*
 * Checks how UpdateStateMapper turns a Play update result plus the stored decline state into an
 * offer, and how UpdateResultHandler records a cancelled update flow. The mapper reads
 * holder.stateFlow().value, and the handler writes through a manager built on that same holder. A
 * decline shows in the next mapping without any other step. The test also expects a second
 * EmptyPlaceContentHolder made from the application context to read the same declined version
 * code.
 */
package se.lordevik.push

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.test.core.app.ApplicationProvider
import app.update.ChecklistSettings
import app.update.DragJob
import app.update.EmptyPlaceContentHolder
import app.update.UpdateManager
import app.update.UpdateResultHandler
import app.update.UpdateSettings
import app.update.UpdateStateMapper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the in-app update check: which offer a Play result gives, and how long a decline hides it. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val holder = EmptyPlaceContentHolder(ApplicationProvider.getApplicationContext())
    /**
     * The start-flow lambda throws through error(), so any path here that tries to start a real
     * update flow fails the test. The completion lambda does nothing.
     */
    private val manager = UpdateManager(
        AppUpdateManagerFactory.create(ApplicationProvider.getApplicationContext()),
        { error("no flow is started here") }, {}, holder
    )
    private val mapper = UpdateStateMapper(manager, UpdateSettings())

    /**
     * Builds an Available result for version code 5 with the given priority. The tests expect
     * priority 0 to give a flexible offer and priority 5 an immediate one.
     */
    private fun available(priority: Int) = AppUpdateResult.Available(manager.appUpdateManager,
        AppUpdateInfo("se.lordevik", 5, UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.UNKNOWN, 10, priority))

    @Test
    fun aCancelledUpdateHidesThatVersionUntilItsStaleDaysHavePassed() = runBlocking {
        val update = available(0)
        // Before any decline, priority 0 maps to a FlexibleUpdate that shows its UI.
        assertTrue((mapper(update, holder.stateFlow().value) as ChecklistSettings.FlexibleUpdate).showUi)

        var completed = false
        // The handler gets its own manager, which shares the Play manager, the start lambda and
        // the holder, but its completion lambda sets completed. It is then fed a RESULT_CANCELED
        // result.
        UpdateResultHandler(UpdateManager(manager.appUpdateManager, manager.startUpdateFlow, { completed = true }, holder),
            update.updateInfo).invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        assertTrue(completed)
        // The decline of version 5 is expected to be readable through a newly built holder, not
        // only through the one that wrote it.
        assertEquals(5, EmptyPlaceContentHolder(ApplicationProvider.getApplicationContext()).stateFlow().value.declinedVersionCode)
        // With version 5 declined, the same result now maps to a hidden flexible offer.
        assertFalse((mapper(update, holder.stateFlow().value) as ChecklistSettings.FlexibleUpdate).showUi)

        // A decline of version 5 dated eight days back is expected to be past its stale period, so
        // the offer shows again.
        val weekAgo = DragJob(5, Clock.System.now() - 8.days)
        assertTrue((mapper(update, weekAgo) as ChecklistSettings.FlexibleUpdate).showUi)
        // A fresh decline of another version code (4) does not hide version 5.
        assertTrue((mapper(update, DragJob(4, Clock.System.now())) as ChecklistSettings.FlexibleUpdate).showUi)
    }

    @Test
    fun aHighPriorityUpdateIsImmediateAndNoUpdateIsNone() = runBlocking {
        assertTrue((mapper(available(5), holder.stateFlow().value) as ChecklistSettings.ImmediateUpdate).showUi)
        // NotAvailable maps to the NoUpdate object itself, so equality is enough here.
        assertEquals(ChecklistSettings.NoUpdate, mapper(AppUpdateResult.NotAvailable, holder.stateFlow().value))
    }
}
