package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.images.MediaRepository
import app.logging.ErrorLogger
import app.sync.ProjectRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import androidx.work.WorkManager
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * flatMapLatest and mapLatest are experimental coroutine APIs, so the opt-in is required.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    val auth: FirebaseAuth,
    val workManager: WorkManager,
    val projectRepository: ProjectRepository,
    val mediaRepository: MediaRepository,
    val eventRepository: ErrorLogger,
) : ViewModel() {

    /**
     * This stays at the default Resource.Empty until ProjectStateCombiner's combined flow first
     * emits. After that it is only ever set to Success.
     */
    val viewState = MutableStateFlow(HomeViewState())

    /**
     * Each of these flows emits one empty list and then completes.
     */
    val eventItems: Flow<List<ListItem>> = flowOf(emptyList())
    val imagesFlow: Flow<List<ListItem>> = flowOf(emptyList())
    val projectsFlow: Flow<List<ListItem>> = flowOf(emptyList())
    val geofenceItems: Flow<List<ListItem>> = flowOf(emptyList())

    val eventsFlow: Flow<List<ListItem>>
    val projectItems: Flow<List<ListItem>>
    val imageItems: Flow<List<ListItem>>
    val suggestionItems: Flow<List<ListItem>>

    init {
        val projects = ProjectResultFlow(projectRepository.observeUserProjects(), this)
        eventsFlow = EventItemsFlow(EventResultFlow(projectRepository.observeUserEvents(), this))
        projectItems = projects.mapLatest { ProjectListMapper(this)(it) }

        // A new project list cancels the image lookups still running for the previous list, so
        // results for an old list are never emitted.
        imageItems = projects.flatMapLatest { flow { ProjectGeofenceFlowMapper(this, it, this@HomeViewModel).map() } }
        // The current user is read again for each new list, so the filter uses whoever is signed
        // in at that moment.
        suggestionItems = projects.map { ProjectNameItemsBuilder(NonViewerProjectFilter(it, this).filter()).build() }

        // Collection is cancelled when viewModelScope ends.
        viewModelScope.launch { with(ProjectStateCombiner(this@HomeViewModel)) { invoke() } }
    }
}
