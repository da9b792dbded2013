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
import app.flow.Flow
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
import logging.Tracker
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
     * The rest of the class uses these through the ProjectRepository and ErrorLogger types only.
     */
    private val repository: ProjectRepository = repository
    private val errorReporter: ErrorLogger = errorReporter
    /**
     * This throws if the saved state has no "projectId" string.
     */
    private val projectArgs = ProjectKeyArgs(savedState.get<String>("projectId")!!)

    @Composable
    override fun render(events: Flow<DetailsEvent>): DetailsState {
        val projectId = projectArgs.projectId

        // Each report starts at the camera step; ReportCollector moves it on through loadData.
        var loadData by remember { mutableStateOf<LoadState>(LoadState.Camera) }
        var projectAndCheckboxes by remember { mutableStateOf<ProjectAndCheckboxes?>(null) }
        var project by remember { mutableStateOf<Project?>(null) }
        var projectMembers by remember { mutableStateOf(persistentListOf<ProjectMember>()) }
        var assigneeMembers by remember { mutableStateOf(persistentListOf<ProjectMember>()) }
        var projectCheckList by remember { mutableStateOf(persistentListOf<ProjectChecklist>()) }
        var checklistItems by remember { mutableStateOf(persistentListOf<CheckboxItem>()) }
        var selectedCheckLists by remember { mutableStateOf(persistentListOf<CheckboxItem>()) }
        var showTasksList by remember { mutableStateOf(persistentListOf<CheckboxItem>()) }
        // Taken once, on first composition; remember keeps it fixed across recompositions until
        // SetDate replaces it.
        var date by remember { mutableStateOf(LocalDateTime.now()) }
        var images by remember { mutableStateOf<PersistentList<Uri>>(persistentListOf()) }
        var comment by remember { mutableStateOf("") }

        // This runs on every recomposition, not once per screen.
        Tracker.tag("project")
        Tracker.log("Details $projectId")

        // Keyed on Unit, each effect starts once when render enters composition and is cancelled
        // when it leaves. Recomposition never restarts it.
        LaunchedEffect(Unit) {
            app.checklist5.LoadProjectCoroutine(projectId, errorReporter, project = { project = it })
        }

        LaunchedEffect(Unit) {
            app.checklist5.LoadProjectMembers(projectId, errorReporter, projectMembers = {
                projectMembers = it
            })
        }

        LaunchedEffect(Unit) {
            app.checklist5.LoadChecklists(
                projectId, errorReporter, checklistItems = {
                    checklistItems = it
                }, projectCheckList = {
                    projectCheckList = it
                }
            )
        }

        // checklistItems and projectCheckList are passed as values read at launch, which start
        // empty. Later updates from LoadChecklists do not reach this call, because the Unit key
        // never restarts it.
        LaunchedEffect(Unit) {
            app.checklist5.ReportCollector(
                tracker,
                errorReporter,
                loadData = { loadData = it },
                selectedCheckLists = {
                    selectedCheckLists = it
                },
                checklistItems,
                showTasksList = {
                    showTasksList = it
                }, assignedList = {
                    assigneeMembers = it
                }, saveImage = {
                    images = it
                }, saveSummary = {
                    comment = it
                },
                repository,
                projectId,
                firebaseAuth,
                projectCheckList,
                imageUploader,
                setDate = {
                    date = it
                }
            )
        }

        // This is reassigned on every recomposition, so it is never null below, whatever project
        // holds.
        projectAndCheckboxes = ProjectAndCheckboxes(
            project,
            CheckLists(projectCheckList, selectedCheckLists, showTasksList),
            Members(projectMembers, assigneeMembers)
        )

        // Camera and Details are tested by type and Overview by equality; all three LoadState
        // cases must be covered here.
        return when (loadData) {
            is LoadState.Camera -> DetailsState.Camera(images)
            is LoadState.Details -> DetailsState.Details(projectAndCheckboxes)
            LoadState.Overview -> DetailsState.Overview(
                OverViewData(
                    images,
                    projectAndCheckboxes!!,
                    comment,
                    date
                )
            )

        }
    }
}
