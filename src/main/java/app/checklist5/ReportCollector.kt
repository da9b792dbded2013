/*
 * Turns a stream of DetailsEvent values into writes on Compose MutableState holders, so the screen
 * state lives in those holders and this class only replaces their values. start must run inside a
 * coroutine and suspends for as long as the flow is collected. Most events rebuild one state list
 * from a mutable copy and store it back as a new persistent list. CompleteReport then reads the
 * checked items, members, photos, title and date gathered so far. It writes the marked checklists
 * through the repository, uploads the photos and saves one Report ProjectEvent.
 */
package app.checklist5

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import tracking.EventTracker
import app.analytics2.ButtonClickedEvent
import app.analytics2.ButtonClickedEvent.ButtonType
import app.dates.toDate
import app.logging.ErrorLogger
import app.sync.ProjectRepository as ProjectDataSource
import imageupload.ImageUploadResult
import imageupload.PhotoUploader
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import se.lordevik.entities.ProjectChecklist
import se.lordevik.entities.ProjectEvent
import se.lordevik.entities.ProjectMember

class ReportCollector(
    private val flowSource: Flow<DetailsEvent>,
    private val scope: EventTracker,
    private val errorHandler: ErrorLogger,
    private val reportState: MutableState<LoadState>,
    private val checklistUpdatesState: MutableState<PersistentList<CheckboxItem>>,
    private val notesState: MutableState<PersistentList<CheckboxItem>>,
    private val pendingState: MutableState<PersistentList<CheckboxItem>>,
    private val membersState: MutableState<PersistentList<ProjectMember>>,
    private val photosState: MutableState<PersistentList<Uri>>,
    private val titleState: MutableState<String>,
    private val repository: ProjectDataSource,
    private val projectId: String,
    private val auth: FirebaseAuth,
    private val checklistsState: MutableState<PersistentList<ProjectChecklist>>,
    private val photoUploader: PhotoUploader,
    private val dateState: MutableState<LocalDateTime>
) {

    /**
     * Suspends until flowSource completes, handling events one at a time in emission order, so
     * each branch sees the state left by the previous one. The exception is CompleteReport, whose
     * work is launched separately and reads the state only when it runs.
     */
    suspend fun start() {
        flowSource.collect(object : FlowCollector<DetailsEvent> {
            override suspend fun emit(value: DetailsEvent) {
                when (value) {
                    is DetailsEvent.Next -> {
                        reportState.value = value.step
                    }
                    is DetailsEvent.OnChecked -> {
                        // Checked items build up in checklistUpdatesState, which CompleteReport
                        // later uses as the inputs to mark done. Unchecking removes the first
                        // equal item.
                        val checklist = checklistUpdatesState.value.toMutableList()
                        if (value.isChecked) {
                            checklist.add(value.checkboxItem)
                        } else {
                            checklist.remove(value.checkboxItem)
                        }
                        checklistUpdatesState.value = checklist.toPersistentList()
                    }
                    is DetailsEvent.ShowTasks -> {
                        // pendingState gets only the notes whose checklistId equals the event's.
                        // For example, notes for checklists A, B, A with value A leave two items.
                        val notes = notesState.value.filter {
                            it?.checklistId == value.checklistId
                        }.toList()
                        pendingState.value = notes.toPersistentList()
                    }
                    is DetailsEvent.ShowDetails -> {
                        // The selected members built up here become the workers map of the saved
                        // event.
                        val members = membersState.value.toMutableList()
                        if (value.isChecked) {
                            members.add(value.member)
                        } else {
                            members.remove(value.member)
                        }
                        membersState.value = members.toPersistentList()
                    }
                    is DetailsEvent.DeletePhoto -> {
                        val images = photosState.value.toMutableList()
                        // Removes the first equal Uri; if the Uri is absent, the list is stored
                        // back unchanged.
                        images.remove(value.image)
                        photosState.value = images.toPersistentList()
                    }
                    is DetailsEvent.SavePhoto -> {
                        // The click is tracked before the Uri is checked, so it is recorded even
                        // when no photo Uri arrived.
                        scope.track(ButtonClickedEvent(ButtonType.TakePhoto.INSTANCE))
                        val images = photosState.value.toMutableList()
                        value.image?.let {
                            images.add(it)
                            // Passing through a set drops a repeated Uri while keeping insertion
                            // order, so [a, b] plus a stays [a, b].
                            val distinct = images.toMutableSet()
                            photosState.value = distinct.toList().toPersistentList()
                        } ?: errorHandler.logError(IllegalStateException("take a photo, uri is null"))
                    }
                    is DetailsEvent.UploadPhoto -> {
                    }
                    is DetailsEvent.SaveSummary -> {
                        // This text becomes the description of the event saved on CompleteReport.
                        titleState.value = value.summary
                    }

                    DetailsEvent.CompleteReport -> {
                        // Launched outside the collector, so start keeps collecting while the
                        // checklists and event are written.
                        GlobalScope.launch {
                            // mark the checked inputs as done and save the checklists
                            val collectionUpdates = checklistUpdatesState.value

                            // Works on a copy of the checklist list. Every checklist in it is
                            // written back below, whether or not an update touched it.
                            val updateChecklists = checklistsState.value.toMutableList()
                            for (checklistUpdate in collectionUpdates) {
                                // Each update's checklistId must match a loaded checklist;
                                // otherwise index is -1 and the lookup below throws.
                                val index = updateChecklists.indexOfFirst {
                                    it.documentId == checklistUpdate.checklistId
                                }

                                val updatessing = updateChecklists[index]
                                    .checklistItems!!
                                val updated = updatessing.toMutableList()
                                // checkItemPos and inputDataPos must be in range for the
                                // checklist's items and that item's inputs, and both lists must be
                                // non-null.
                                val itemToUpdate = updated[checklistUpdate.checkItemPos]

                                val inputData =
                                    itemToUpdate.inputComponents!!.toMutableList()
                                inputData[checklistUpdate.inputDataPos].input = "true"

                                updated[checklistUpdate.checkItemPos] = itemToUpdate.copy(
                                    inputComponents = inputData
                                )

                                // the copy is not stored; the input above is changed in place
                                updateChecklists[index].copy(
                                    checklistItems = updated
                                )
                            }

                            // One repository call is made per checklist, in list order. The "true"
                            // values reach these writes through the shared input objects.
                            for (checklist in updateChecklists) {
                                repository.updateChecklist(
                                    projectId = projectId,
                                    checklist = checklist
                                )
                            }

                            // upload the photos and save the event
                            val imageIds = photosState.value.map { uri ->
                                photoUploader.upload(uri, projectId)
                            }
                            // Maps each selected member's userId, which must be non-null, to its
                            // display name, using "no name" when the name is null. Members sharing
                            // a userId keep the last one's name.
                            val eventInfo = membersState.value.associateBy({ member ->
                                member.userId!!
                            }, { member ->
                                member.displayName ?: "no name"
                            })
                            // Uploads run one after another in photo order, but only the first
                            // successful id is kept. With results [failed, Success(x),
                            // Success(y)], the event gets x, and it gets null if no upload
                            // succeeded.
                            val imageId =
                                imageIds.filterIsInstance<ImageUploadResult.Success>().firstOrNull()
                                    ?.imageId

                            // The titles of all checked items, in the order they were checked, are
                            // recorded as the completed checklist items.
                            val updatedInfoTexts = checklistUpdatesState.value.map { it.title }

                            // creatorUserId needs a signed-in user at the moment this block runs.
                            val projectEvent = ProjectEvent(
                                type = "Report",
                                description = titleState.value,
                                workers = eventInfo.toMutableMap(),
                                creatorUserId = auth.currentUser!!.uid,
                                imageId = imageId,
                                checkListItemsCompleted = updatedInfoTexts,
                                date = dateState.value.toDate()
                            )
                            // Runs only after the checklist writes and photo uploads above have
                            // returned.
                            repository.saveEvent(projectId, projectEvent)
                        }
                    }
                    is DetailsEvent.SetDate -> {
                        // The event's date is read as epoch milliseconds and turned into
                        // wall-clock time in the device's default zone, so the same instant gives
                        // different local times in different zones.
                        dateState.value =
                            Instant.ofEpochMilli(value.date).atZone(ZoneId.systemDefault())
                                .toLocalDateTime()
                    }
                }
            }
        })
    }
}
