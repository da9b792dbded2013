package app.sync

import android.app.NotificationManager
import app.chat.data.asFlow
import app.firestore.ChecklistReferences
import app.firestore.CompanyReferences
import app.firestore.CoworkerQueries
import app.firestore.EventReferences
import app.firestore.ImageReferences.imagesCollection
import app.firestore.ProjectPermissions
import app.firestore.UserReferences
import app.firestore.support.membersOf
import app.firestore.support.projectDocument
import app.di.SessionState
import app.logging.ErrorLogger
import app.purchases.UserProfileRepository
import app.tasks.await
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.Company
import se.lordevik.entities.CompanyUpdate
import se.lordevik.entities.Coworker
import se.lordevik.entities.CraftyGeoPoint
import se.lordevik.entities.Customer
import se.lordevik.entities.Event
import se.lordevik.entities.GeoFence
import se.lordevik.entities.GeoFenceEvent
import se.lordevik.entities.Invite
import se.lordevik.entities.PlaceComponents
import se.lordevik.entities.Project
import se.lordevik.entities.ProjectChecklist
import se.lordevik.entities.ProjectEvent
import se.lordevik.entities.ProjectImage
import se.lordevik.entities.ProjectMember
import java.time.LocalDateTime
import java.time.ZoneId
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

    /**
     * Saves the checklist: one read from its document (the editor's) is written back there, a new
     * one is added to the project; the result holds its document.
     */
    suspend fun save(projectId: String, checklist: ProjectChecklist): Resource<DocumentReference> {
        val id = checklist.documentId ?: return addChecklist(projectId, checklist)
        return when (val saved = updateChecklist(projectId, checklist)) {
            is ResourceState.Failure -> saved
            else -> ResourceState.Success(ChecklistReferences.checklistDocument(firestore, projectId, id))
        }
    }

    /** Creates a project that the signed-in user owns. */
    suspend fun createProject(name: String, description: String): Resource<DocumentReference> {
        val uid = auth.currentUser!!.uid
        val project = Project(name = name, description = description, access = mutableMapOf(uid to "owner"))
        return firestore.collection("projects").add(project).await { errorReporter.report("Could not create project", it) }
    }

    /** Renames the project. */
    suspend fun addCompanyMember(projectId: String, name: String): Resource<Void?> =
        firestore.projectDocument(projectId).update("name", name).await { UpdateProjectNameErrorHandler(this).invoke(it) }

    /** Makes the member an editor of the project. */
    suspend fun loadRole(projectId: String, memberId: String): Resource<Void?> =
        membersOf(firestore, projectId).document(memberId).update("role", "editor").await { PromoteEditorErrorHandler(this).invoke(it) }

    /** Removes the member from the project. */
    suspend fun refreshRole(projectId: String, memberId: String): Resource<Void?> =
        membersOf(firestore, projectId).document(memberId).delete().await { MemberRemoveErrorHandler(this).invoke(it) }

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

    /**
     * Records a geofence transition of the fence [fenceId] (a document of `fences`, whose id the
     * geofence was registered under) as a geofence event of the signed-in user.
     */
    suspend fun addGeoFenceEvent(fenceId: String, transitionType: Int, dateTime: LocalDateTime) {
        val uid = auth.currentUser?.uid ?: return
        val fence = firestore.collection("fences").document(fenceId).get()
            .await(GeofenceAddErrorHandler(this)).data?.toObject(GeoFence::class.java) ?: return
        val event = GeoFenceEvent(
            projectId = fence.projectId,
            projectName = fence.name,
            userId = uid,
            checkIn = Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant()),
            transaction = transitionType,
        )
        firestore.collection(GEOFENCE_EVENTS).add(event).await(GeofenceAddErrorHandler(this))
    }

    /** Writes the geofence event back over its document. */
    suspend fun addFenceEvent(event: GeoFenceEvent): Resource<Void?> =
        firestore.collection(GEOFENCE_EVENTS).document(event.documentId!!).set(event)
            .await(GeofenceAddErrorHandler(this))

    /** Removes one geofence event (the geofence log dismisses it). */
    suspend fun dismiss(eventId: String) {
        firestore.collection(GEOFENCE_EVENTS).document(eventId).delete()
            .await { errorReporter.report("Could not dismiss geofence event", it) }
    }

    /** The signed-in user's geofence events. */
    fun getGeoFenceEvents(): Flow<Resource<out List<GeoFenceEvent>>> =
        dispatcher.sessionStates().transformLatest { state ->
            if (state is SessionState.LoggedIn) {
                emitAll(
                    GeoFenceEventFlow(
                        firestore.collection(GEOFENCE_EVENTS).whereEqualTo("userId", state.firebaseUser.uid)
                            .asFlow(GeoFenceErrorHandler(this@ProjectRepository))
                    )
                )
            }
        }

    fun observeCurrentUserProjects(): Flow<Resource<out List<GeoFenceEvent>>> = getGeoFenceEvents()

    fun getProjectFlow(projectId: String): Flow<Resource<Project>> = observeProject(projectId)

    fun accessFlow(projectId: String): Flow<Resource<ProjectPermissions>> = getProjectAccess(projectId)

    fun projectAccess(projectId: String): Flow<Resource<ProjectPermissions>> = getProjectAccess(projectId)

    fun checklistsFlow(projectId: String): Flow<Resource<List<ProjectChecklist>>> = observeProjectChecklistList(projectId)

    fun projectData(projectId: String): Flow<Resource<List<ProjectChecklist>>> = observeProjectChecklistList(projectId)

    fun projectChecklist(projectId: String, checklistId: String): Flow<Resource<ProjectChecklist>> =
        projectChecklistFlow(projectId, checklistId)

    fun eventListFlow(projectId: String): Flow<Resource<List<ProjectEvent>>> = observeProjectEvents(projectId)

    /** Saves the checklist as a new one of the project; the result holds its document. */
    suspend fun importChecklist(projectId: String, checklist: ProjectChecklist): Resource<DocumentReference> =
        addChecklist(projectId, checklist)

    suspend fun deleteChecklist(projectId: String, checklistId: String): Resource<Void?> =
        ChecklistReferences.checklistDocument(firestore, projectId, checklistId).delete()
            .await(DeleteChecklistErrorHandler(this))

    /** Adds an event to the project's events. */
    suspend fun saveEvent(projectId: String, projectEvent: ProjectEvent): Resource<DocumentReference> =
        EventReferences.eventsCollection(firestore, projectId).add(projectEvent)
            .await(ProjectEventErrorHandler(this))

    /** Links the project to its chat channel. */
    suspend fun setChannelId(projectId: String, channelId: String): Resource<Void?> =
        firestore.projectDocument(projectId).update("channelId", channelId).await(ChannelIdErrorHandler(this))

    suspend fun updateDates(projectId: String, start: Date?, end: Date?): Resource<Void?> =
        firestore.projectDocument(projectId).update("start", start, "end", end)
            .await { errorReporter.report("Could not update project dates", it) }

    suspend fun updateProjectPlace(projectId: String, placeComponents: PlaceComponents): Resource<Void?> =
        firestore.projectDocument(projectId).update("placeComponents", placeComponents)
            .await { UpdateProjectAddressErrorHandler(this).invoke(it) }

    suspend fun deleteProject(projectId: String): Resource<Void?> =
        firestore.projectDocument(projectId).delete().await { errorReporter.report("Could not delete project", it) }

    /** Removes one of the signed-in user's events (users/{uid}/events). */
    suspend fun dismissEvent(eventId: String) {
        val uid = auth.currentUser?.uid ?: return
        UserReferences.userDocument(firestore, uid).collection("events").document(eventId).delete()
            .await(DismissEventErrorHandler(this, eventId))
    }

    /** The customers of the company (companies/{companyId}/customers). */
    fun observeCustomers(companyId: String): Flow<Resource<out List<Customer>>> =
        CustomerFlow2(CompanyReferences.companyDocument(firestore, companyId).collection("customers").asFlow(CustomersErrorHandler(this)))

    /** One customer of the company. */
    fun customerFlow(companyId: String, customerId: String): Flow<Resource<Customer>> =
        CustomerFlow(CompanyReferences.companyDocument(firestore, companyId).collection("customers").document(customerId).asFlow(CustomersErrorHandler(this)))

    suspend fun deleteCompany(companyId: String): Resource<Void?> =
        CompanyReferences.companyDocument(firestore, companyId).delete().await(CompanyDeleteErrorHandler(this))

    /** The company document. */
    fun companyFlow(companyId: String): Flow<Resource<Company>> =
        CompanyFlow(CompanyReferences.companyDocument(firestore, companyId).asFlow(CompanyListenerErrorHandler(this)))

    /**
     * The open invites (member entries without a user yet, in any project's members) addressed to
     * the signed-in user's email or phone number.
     */
    fun observeUserInvites(): Flow<Resource<Collection<Invite>>> =
        dispatcher.sessionStates().transformLatest { state ->
            if (state is SessionState.LoggedIn) {
                val invites = firestore.collectionGroup("members").whereEqualTo("userId", null)
                val byEmail = state.firebaseUser.email?.let {
                    InvitesFlow(invites.whereEqualTo("email", it).asFlow(InviteErrorHandler(this@ProjectRepository)))
                } ?: flowOf(Resource.toResource(emptyList<Invite>()))
                val byPhone = state.firebaseUser.phoneNumber?.let {
                    InvitesFlow(invites.whereEqualTo("phone", it).asFlow(PhoneInvitesListenHandler(this@ProjectRepository)))
                } ?: flowOf(Resource.toResource(emptyList<Invite>()))
                emitAll(combine(byEmail, byPhone) { email, phone ->
                    val a = email.data ?: return@combine email
                    val b = phone.data ?: return@combine phone
                    Resource.toResource(a + b)
                })
            }
        }

    /** Adds the invite to the company's coworkers; true when it was written. */
    suspend fun addInvite(companyId: String, invite: Invite): Boolean =
        CoworkerQueries.coworkersQuery(firestore, companyId).add(invite)
            .await { AddCoworkerErrorHandler(this).invoke(it) }.state is ResourceState.Success

    /**
     * Turns the signed-in user's geofence of the project on (written from the project, as
     * [syncProject] does) or off (the user's fences of the project are deleted).
     */
    suspend fun syncGeoFences(projectId: String, enabled: Boolean) {
        if (enabled) return syncProject(projectId, startDueToGeofence = false)
        val uid = auth.currentUser?.uid ?: return
        val existing = firestore.collection("fences").whereEqualTo("userId", uid).whereEqualTo("projectId", projectId).get()
            .await(GeofenceFetchErrorHandler(this, projectId)).data ?: return
        for (fence in existing.documents) {
            fence.reference.delete().await { errorReporter.report("Could not delete geofence", it) }
        }
    }

    fun observeProjectDocument(companyId: String): Flow<Resource<Company>> = companyFlow(companyId)

    /** The company document, read once; null when it can't be read. */
    /** Renames the company; true when the write succeeded. */
    suspend fun saveCompany(updatedCompany: CompanyUpdate): Boolean =
        CompanyReferences.companyDocument(firestore, updatedCompany.documentId).update("name", updatedCompany.name)
            .await { errorReporter.report("Could not save company", it) }.state is ResourceState.Success

    suspend fun getCompanyById(companyId: String): Company? =
        CompanyReferences.companyDocument(firestore, companyId).get()
            .await { errorReporter.report("Could not get company", it) }.data?.toObject(Company::class.java)

    fun observeCoworker(companyId: String, coworkerId: String): Flow<Resource<Coworker>> =
        CoworkerFlow(CoworkerQueries.coworkersQuery(firestore, companyId).document(coworkerId).asFlow(CoworkerErrorHandler(this)))

    /** Removes the coworker (or the open invite) from the company. */
    suspend fun refreshCoworker(companyId: String, coworkerId: String): Resource<Void?> =
        CoworkerQueries.coworkersQuery(firestore, companyId).document(coworkerId).delete().await(CoworkerDeleteErrorHandler(this))

    fun observeCoworkers(companyId: String): Flow<Resource<List<Coworker>>> =
        CoworkerListFlow(CoworkerQueries.coworkersQuery(firestore, companyId).asFlow(CoworkersErrorHandler2(this)))

    suspend fun addCustomer(companyId: String, customer: Customer): Boolean =
        CompanyReferences.companyDocument(firestore, companyId).collection("customers").add(customer)
            .await { AddCustomerErrorHandler(this).invoke(it) }.state is ResourceState.Success

    fun observeChecklist(projectId: String, checklistId: String): Flow<Resource<ProjectChecklist>> =
        projectChecklistFlow(projectId, checklistId)

    /** The project's members (ProjectLoader reads them under this name). */
    fun imagesFlow(projectId: String): Flow<Resource<List<ProjectMember>>> = memberFlow(projectId)

    /** Adds the user to the project as a member: the first commit's AddProjectMemberJob. */
    suspend fun addUserToProject(projectId: String, userId: String, displayName: String, picture: String): Void? =
        AddProjectMemberJob(this, projectId, displayName, picture, userId).addMember()

    private companion object {
        /** Where geofence events are kept; the code names no path for them. */
        const val GEOFENCE_EVENTS = "geofence-events"
    }
}
