package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.data.withErrorReporter
import app.resource.Resource
import app.images.MediaRepository
import app.logging.ErrorLogger
import app.sync.ProjectRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * flatMapLatest and mapLatest are experimental coroutine APIs, so the opt-in is required.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    val firebaseAuth: FirebaseAuth,
    val workManager: e3.v_2,
    val projectRepository: ProjectRepository,
    val mediaRepository: MediaRepository,
    val errorLogger: ErrorLogger,
) : ViewModel() {

    /**
     * This stays at the default Resource.Empty until the combined flow below first emits. After
     * that it is only ever set to Success.
     */
    val viewState = MutableStateFlow(HomeViewState())

    /**
     * Each of these flows emits one empty list and then completes.
     */
    val emptyProjectItems: Flow<List<ListItem>>
    val emptyItemContentsItems: Flow<List<ListItem>>
    val emptyImageItems: Flow<List<ListItem>>
    val emptyProjectNameItems: Flow<List<ListItem>>

    val projectItems: Flow<List<ListItem>>
    val itemContentsItems: Flow<List<ListItem>>
    val imageItems: Flow<List<ListItem>>
    val projectNameItems: Flow<List<ListItem>>

    init {
        val projectResults = ProjectResultFlow(
            projectRepository.observeUserProjects().withErrorReporter(errorLogger),
            this
        )
        val eventItems = ProjectSnapshotFlow(
            projectRepository.observeUserEvents().withErrorReporter(errorLogger),
            this
        )
        // firebaseAuth.uid is read again for each new result, so the filter uses whoever is signed
        // in at that moment.
        val visibleProjects = projectResults
            .mapLatest { itemsResult -> itemsResult.filter { it.isVisibleTo(firebaseAuth.uid) } }

        emptyProjectItems = flowOf(emptyList())
        emptyItemContentsItems = flowOf(emptyList())
        emptyImageItems = flowOf(emptyList())
        emptyProjectNameItems = flowOf(emptyList())

        projectItems = visibleProjects.mapLatest { it.toProjectNameItems() }

        // A new event list cancels any image lookup still running for the previous list, so
        // results for an old list are never emitted.
        val projectImages = eventItems.flatMapLatest {
            flow {
                emit(mediaRepository.getProjectImages(it.map { it.id }))
            }
        }
        itemContentsItems = eventItems.mapLatest { it.toProjectItemContents() }
        imageItems = projectImages.mapLatest { it.toProjectItems() }

        // The divider goes after the company items, so in the combined list it separates them from
        // the projects.
        projectNameItems = CompanyResultFlow(projectRepository.observeUserCompanies(), this)
            .map { itemsResult ->
                itemsResult + listOf(ListItem.DividerItem)
            }

        // combine waits until all four flows have emitted once. The order of the result is names,
        // projects, images, contents. For example, [A, Divider] + [P] + [] + [C] gives [A,
        // Divider, P, C]. Collection is cancelled when viewModelScope ends.
        viewModelScope.launch {
            combine(
                projectNameItems,
                projectItems,
                imageItems,
                itemContentsItems
            ) { names, projects, images, contents ->
                names + projects + images + contents
            }.collect {
                viewState.value = HomeViewState(homeItems = Resource.Success(it))
            }
        }
    }
}
