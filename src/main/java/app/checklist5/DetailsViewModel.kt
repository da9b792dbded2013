/*
 * Drives the checklist report screens from a Compose render function that turns a flow of events
 * into a DetailsState. On first composition it starts three loaders, which fill remembered states
 * for the project, its members and its checklists. It also starts a ReportCollector, which
 * consumes events and updates the shared states, including loadData. Each recomposition rebuilds
 * ProjectAndCheckboxes from the current state values, and loadData picks which of the three screen
 * states is returned.
 */
package app.checklist5

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import app.checklist.args.ProjectKeySpec.Arguments as ProjectKeyArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import app.sync.ProjectRepository
import app.sync.ProjectRepository as ProjectRepositoryImpl
import app.viewmodel.EventViewModel
import com.google.firebase.auth.FirebaseAuth
import app.logging.ErrorLogger
import imageupload.PhotoUploader
import java.time.LocalDateTime
import app.reporting.ErrorReporter as ChecklistLoader
import timber.log.Timber
import se.lordevik.entities.Project
import se.lordevik.entities.ProjectChecklist
import se.lordevik.entities.ProjectMember
import tracking.EventTracker

class DetailsViewModel(
    repository: ProjectRepositoryImpl,
    private val firebaseAuth: FirebaseAuth,
    private val tracker: EventTracker,
    errorReporter: ChecklistLoader,
    private val imageUploader: PhotoUploader,
    savedState: SavedStateHandle
) : EventViewModel<DetailsEvent, DetailsState>() {
    /**
     * Stored under the ErrorLogger type, which is what the loaders and the collector receive.
     */
    private val repository: ProjectRepository = repository
    private val errorReporter: ErrorLogger = errorReporter
    /**
     * The !! throws at creation when saved state has no projectId.
     */
    private val projectArgs = ProjectKeyArgs(savedState.get<String>("projectId")!!)

    @Composable
    override fun render(events: Flow<DetailsEvent>): DetailsState {
        val projectId = projectArgs.projectId

        // Starts on the camera step; the collector gets this state, and its value selects what
        // render returns.
        val loadData = remember { mutableStateOf<LoadState>(LoadState.Camera) }
        var projectAndCheckboxes by remember { mutableStateOf<ProjectAndCheckboxes?>(null) }
        val project = remember { mutableStateOf<Project?>(null) }
        val projectMembers = remember { mutableStateOf(persistentListOf<ProjectMember>()) }
        val assigneeMembers = remember { mutableStateOf(persistentListOf<ProjectMember>()) }
        val projectCheckList = remember { mutableStateOf(persistentListOf<ProjectChecklist>()) }
        val checklistItems = remember { mutableStateOf(persistentListOf<CheckboxItem>()) }
        val selectedCheckLists = remember { mutableStateOf(persistentListOf<CheckboxItem>()) }
        val showTasksList = remember { mutableStateOf(persistentListOf<CheckboxItem>()) }
        // Defaults to the time of first composition.
        val date = remember { mutableStateOf(LocalDateTime.now()) }
        val images = remember { mutableStateOf<PersistentList<Uri>>(persistentListOf()) }
        val comment = remember { mutableStateOf("") }

        // Timber uses this tag only for the next log call, which is the project id line.
        Timber.tag("project")
        Timber.d("Details $projectId")

        // A LaunchedEffect keyed on Unit starts once when render enters composition and is not
        // restarted on recomposition; the three loads run concurrently and finish in no fixed
        // order.
        LaunchedEffect(Unit) { LoadProjectCoroutine(repository, projectId, errorReporter, project).load() }

        LaunchedEffect(Unit) { LoadProjectMembers(repository, projectId, errorReporter, projectMembers).load() }

        LaunchedEffect(Unit) { LoadChecklists(repository, projectId, errorReporter, checklistItems, projectCheckList).load() }

        // checklistItems and projectCheckList are handed on as states, so the collector reads
        // what LoadChecklists has loaded when each event arrives.
        LaunchedEffect(Unit) {
            ReportCollector(
                events, tracker, errorReporter, loadData, selectedCheckLists, checklistItems, showTasksList,
                assigneeMembers, images, comment, repository, projectId, firebaseAuth, projectCheckList,
                imageUploader, date
            ).start()
        }

        // Rebuilt on every recomposition from current values, so the project stays null until its
        // loader sets it.
        projectAndCheckboxes = ProjectAndCheckboxes(
            project.value,
            CheckLists(projectCheckList.value, selectedCheckLists.value, showTasksList.value),
            Members(projectMembers.value, assigneeMembers.value)
        )

        return when (loadData.value) {
            is LoadState.Camera -> DetailsState.Camera(images.value)
            is LoadState.Details -> DetailsState.Details(projectAndCheckboxes)
            // The !! cannot fail, because projectAndCheckboxes is assigned just above.
            LoadState.Overview -> DetailsState.Overview(
                OverViewData(
                    images.value,
                    projectAndCheckboxes!!,
                    comment.value,
                    date.value
                )
            )

        }
    }
}
