/*
 * Sets RESULT_OK on the background location activity and finishes it when invoked.
 */
package se.pelmevan.permissionsui.backgroundlocation

import android.app.Activity

class FinishActivityAction(private val activity: RequestBackgroundLocationActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
