/*
 * Loads the images taken near a project's location, and within its start and end dates when both
 * are set, and publishes them as list rows with distances in viewState. ProjectMediaFlow wraps the
 * repository's project resource flow, and its collector logs any failure and passes on only the
 * resources that carry a project. flatMapLatest starts a new nearby-media query for each project
 * and cancels the previous query. Each image list replaces viewState with Success. The last
 * project received is kept in `project` so that distances use its location.
 */
package app.photos.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectArgs
import app.images.MediaRepository
import app.images.ProjectImage
import app.logging.ErrorLogger
import app.resource.Resource
import app.sync.ProjectRepository
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import resource.Resource as DataResource
import results.logOnError
import se.lordevik.entities.Project

@OptIn(ExperimentalCoroutinesApi::class)
class ProjectMediaViewModel(
    private val photoRepository: MediaRepository,
    private val repository: ProjectRepository,
    savedStateHandle: SavedStateHandle,
    private val logger: ErrorLogger
) : ViewModel() {
    /**
     * The !! throws when the saved state has no "projectId", so the view model cannot be created
     * without that argument.
     */
    private val navArgs = ProjectArgs.Arguments(savedStateHandle.get<String>("projectId")!!)
    val projectId = navArgs.projectId

    /**
     * This is written inside flatMapLatest before each query starts, and read in collect to
     * measure distances against the newest project.
     */
    private var project: Project? = null

    init {
        viewModelScope.launch {
            ProjectMediaFlow(
                repository.observeProjectChecklists(projectKey = navArgs.projectId),
                this@ProjectMediaViewModel
            ).flatMapLatest {

                project = it

                val start = it.start
                val end = it.end
                // A date range is built only when both bounds exist. If either start or end is
                // null, dateRange is null.
                val durationRegion = if (start != null && end != null) {
                    start to end
                } else {
                    null
                }

                // When the project has no place components, the query is centred on latitude 0.0
                // and longitude 0.0.
                photoRepository.queryNearby(
                    location = GeoLocation(
                        it.placeComponents?.getLatitude() ?: 0.0,
                        it.placeComponents?.getLongitude() ?: 0.0
                    ),
                    dateRange = durationRegion
                )

            }.collect {

                val projectImages: List<ProjectImage> = it

                viewState.value = ProjectPhotoListState(Resource.Success(projectImages.map { projectImage ->
                    ListPhoto(
                        distanceInMeters = run {

                            val latitude = project?.placeComponents?.getLatitude() ?: 0.0
                            val longitude = project?.placeComponents?.getLongitude() ?: 0.0

                            // A zero in either coordinate, including the 0.0 fallback, counts as
                            // having no location. For example, latitude 0.0 with longitude 18.0
                            // gives a null distance and writes a log entry.
                            if (latitude == 0.0 || longitude == 0.0) {
                                logger.log("Photo has no location")
                                null
                            } else {
                                val projectLocation = GeoLocation(latitude, longitude)
                                // GeoFireUtils returns the distance in meters between the image's
                                // stored coordinates and the project location.
                                GeoFireUtils.getDistanceBetween(
                                    GeoLocation(
                                        projectImage.localImage.latLong.latitude,
                                        projectImage.localImage.latLong.longitude
                                    ), projectLocation
                                )
                            }

                        },
                        contentUri = projectImage.localImage.contentUri,
                        photoId = projectImage.localImage.id
                    )
                }))

            }
        }
    }

    /**
     * The state stays Loading until the first image list is collected.
     */
    val viewState = MutableStateFlow(ProjectPhotoListState(Resource.Loading<List<ListPhoto>>()))

    private class ProjectMediaFlow(
        private val flow: Flow<DataResource<Project>>,
        private val viewModel: ProjectMediaViewModel
    ) : Flow<Project> {
        override suspend fun collect(collector: FlowCollector<Project>) {
            // Each collection of this flow starts a fresh collection of the repository flow
            // through the filtering collector.
            flow.collect(ProjectMediaFlowCollector(collector, viewModel))
        }
    }

    // Logs failed results and passes on only the loaded projects.
    private class ProjectMediaFlowCollector(
        private val collector: FlowCollector<Project>,
        private val viewModel: ProjectMediaViewModel
    ) : FlowCollector<DataResource<Project>> {
        override suspend fun emit(value: DataResource<Project>) {
            value.logOnError(viewModel.logger)
            // Forwarding depends only on data being non-null, not on the logging step.
            value.data?.let {
                collector.emit(it)
            }
        }
    }

}
