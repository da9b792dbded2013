package app.sync

import android.app.NotificationManager
import app.chat.data.asFlow
import app.firestore.ChecklistReferences
import app.firestore.CompanyReferences
import app.firestore.EventReferences
import app.firestore.ImageReferences.imagesCollection
import app.firestore.ProjectPermissions
import app.firestore.UserReferences
import app.firestore.support.membersOf
import app.firestore.support.projectDocument
import app.logging.ErrorLogger
import app.purchases.UserProfileRepository
import app.tasks.await
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import resource.Resource
import se.lordevik.entities.Company
import se.lordevik.entities.CraftyGeoPoint
import se.lordevik.entities.Event
import se.lordevik.entities.GeoFence
import se.lordevik.entities.Invite
import se.lordevik.entities.Project
import se.lordevik.entities.ProjectChecklist
import se.lordevik.entities.ProjectEvent
import se.lordevik.entities.ProjectImage
import se.lordevik.entities.ProjectMember
import java.util.Date

/**
 * The app's project data over Firestore, built by AppComponent.projectRepository. The listener
 * error handlers and flow lambdas of this package reach it through these fields: [dispatcher]
 * gives the session states, [errorReporter] takes their failures.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProjectRepository(
    @JvmField val dispatcher: UserProfileRepository,
    @JvmField val auth: FirebaseAuth,
    @JvmField val firestore: FirebaseFirestore,
    private val notificationManager: NotificationManager,
    @JvmField val errorReporter: ErrorLogger,
) {
    /** The projects the signed-in user owns, views or edits. */
    fun observeUserProjects(): Flow<Resource<List<Project>>> =
        dispatcher.sessionStates().transformLatest(AccessibleProjectsFlowLambda(this))

    /** The user's projects running today (start and end around now). */
    fun observeProjects(): Flow<Resource<List<Project>>> = flow { ProjectsLambda(this@ProjectRepository)(this) }

    /** The signed-in user's geofences. */
    fun observeGeoFences(): Flow<Resource<out List<GeoFence>>> =
        dispatcher.sessionStates().transformLatest { FencesTransform(this@ProjectRepository)(this, it) }

    /** The signed-in user's geofences of one project. */
    fun observeProjectFlow(projectId: String): Flow<Resource<out List<GeoFence>>> =
        dispatcher.sessionStates().transformLatest { ProjectFencesTransform(this@ProjectRepository, projectId)(this, it) }

    /** The project document. */
    fun observeProjectChecklists(projectKey: String): Flow<Resource<Project>> =
        ProjectFlow(firestore.projectDocument(projectKey).asFlow(WatchProjectListenHandler(this)))

    fun observeProject(projectId: String): Flow<Resource<Project>> =
        ProjectFlow(firestore.projectDocument(projectId).asFlow(ProjectDocListenHandler(this)))

    fun projectFlow(projectId: String): Flow<Resource<Project>> =
        ProjectFlow(firestore.projectDocument(projectId).asFlow(ProjectDocumentErrorHandler(this)))

    /** What the signed-in user's role allows in the project. */
    fun getProjectAccess(projectId: String): Flow<Resource<ProjectPermissions>> =
        ProjectAccessFlow(observeProject(projectId), this)

    fun memberFlow(projectId: String): Flow<Resource<List<ProjectMember>>> =
        ProjectMemberListFlow(membersOf(firestore, projectId).asFlow(MembersListenErrorHandler(this)))

    fun projectMemberFlow(projectId: String, memberId: String): Flow<Resource<ProjectMember>> =
        ProjectMemberFlow(membersOf(firestore, projectId).document(memberId).asFlow(ProjectMemberWatchErrorHandler(this)))

    /** The project's members and invites, read as invites. */
    fun observeInviteCode(projectId: String): Flow<Resource<List<Invite>>> =
        InvitesFlow(membersOf(firestore, projectId).asFlow(InviteErrorHandler(this)))

    fun eventFlow(projectId: String, eventId: String): Flow<Resource<ProjectEvent>> =
        ProjectEventFlow(EventReferences.eventsCollection(firestore, projectId).document(eventId).asFlow(WatchProjectListenHandler(this)))

    fun observeProjectEvents(projectId: String): Flow<Resource<List<ProjectEvent>>> =
        ProjectEventListFlow(EventReferences.eventsCollection(firestore, projectId).asFlow(ProjectEventsListenHandler(this)))

    fun imageFlow(projectId: String, imageId: String): Flow<Resource<List<ProjectImage>>> =
        ProjectImagesFlow(firestore.imagesCollection(projectId).whereEqualTo("imageId", imageId).asFlow(ProjectImagesListenHandler(this)))

    fun projectChecklistFlow(projectId: String, checklistId: String): Flow<Resource<ProjectChecklist>> =
        ProjectChecklistFlow(ChecklistReferences.checklistDocument(firestore, projectId, checklistId).asFlow(WatchChecklistErrorHandler(this)))

    fun observeProjectChecklistList(projectId: String): Flow<Resource<List<ProjectChecklist>>> =
        ProjectChecklistListFlow(ChecklistReferences.checklistsCollection(firestore, projectId).asFlow(CollectionErrorHandler(this)))

    /** The signed-in user's latest events. */
    fun observeUserEvents(): Flow<Resource<out List<Event>>> =
        dispatcher.sessionStates().transformLatest { UserEventsTransform(this@ProjectRepository)(this, it) }

    /** The companies the signed-in user belongs to. */
    fun observeCompanyMembers(): CompanyListFlow =
        CompanyListFlow(dispatcher.sessionStates().transformLatest(UserCompaniesLambda(this)))

    fun observeUserCompanies(): Flow<Resource<List<Company>>> = observeCompanyMembers()

    /** The coworkers of every company the signed-in user belongs to, as one list. */
    fun observeCompany(): Flow<Collection<CompanyCoworker>> =
        CompanyCollectionFlow(observeCompanyMembers(), this)
            .transformLatest { CompanyFlatMapLambda(this@ProjectRepository)(this, it) }

    suspend fun addChecklist(projectId: String, checklist: ProjectChecklist): Resource<DocumentReference> =
        ChecklistReferences.checklistsCollection(firestore, projectId).add(checklist)
            .await(ChecklistCreateErrorHandler(this))

    suspend fun updateChecklist(projectId: String, checklist: ProjectChecklist): Resource<Void?> =
        ChecklistReferences.checklistDocument(firestore, projectId, checklist.documentId!!).set(checklist)
            .await(ChecklistUpdateErrorHandler(this))

    /** Saves the checklist as a new one of the project; the result holds its document. */
    suspend fun save(projectId: String, checklist: ProjectChecklist): Resource<DocumentReference> =
        addChecklist(projectId, checklist)

    /** Creates a project that the signed-in user owns. */
    suspend fun createProject(name: String, description: String): Resource<DocumentReference> {
        val uid = auth.currentUser!!.uid
        val project = Project(name = name, description = description, access = mutableMapOf(uid to "owner"))
        return firestore.collection("projects").add(project).await { errorReporter.report("Could not create project", it) }
    }

    /** Renames the project. */
    suspend fun addCompanyMember(projectId: String, name: String): Resource<Void?> =
        firestore.projectDocument(projectId).update("name", name).await { UpdateProjectNameErrorHandler(this).invoke(it) }

    /**
     * Writes the signed-in user's geofence of the project from the project's place and dates;
     * with [startDueToGeofence] the fence starts now instead of at the project's start.
     */
    suspend fun syncProject(projectId: String, startDueToGeofence: Boolean) {
        val uid = auth.currentUser?.uid ?: return
        val project = firestore.projectDocument(projectId).get().await(GeofenceProjectErrorHandler(this))
            .data?.toObject(Project::class.java) ?: return
        val fences = firestore.collection("fences")
        val existing = fences.whereEqualTo("userId", uid).whereEqualTo("projectId", projectId).get()
            .await(GeofenceFetchErrorHandler(this, projectId)).data?.toObjects(GeoFence::class.java) ?: return
        val place = project.placeComponents?.placeGeoPoint ?: return
        val fence = GeoFence(
            name = project.name,
            place = project.placeComponents?.placeName,
            projectId = projectId,
            userId = uid,
            geoPoint = CraftyGeoPoint(place.latitude, place.longitude),
            radius = project.placeComponents?.placeGeoFenceRadius,
            endDate = project.end,
            startDate = if (startDueToGeofence) Date() else project.start,
        )
        val ref = existing.firstOrNull()?.documentId?.let { fences.document(it) } ?: fences.document()
        ref.set(fence).await(GeofenceMonitorErrorHandler(this))
    }
}
