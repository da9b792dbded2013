/*
 * A lifecycle-scoped holder that exposes the event tracker used by click handlers such as the
 * camera permission request.
 */
package app.projects

import androidx.lifecycle.ViewModel
import app.logging.ErrorLogger
import tracking.EventTracker

class ProjectViewModel(
    val tracker: EventTracker,
    private val dispatcher: ErrorLogger
) :
    ViewModel()
