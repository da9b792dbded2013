/*
 * Builds the photo pager state for one project by joining a flow of the user's permissions with a
 * live listener on the project's images collection. Each image query snapshot is turned into a
 * list of ProjectImage, failed results are logged and dropped, and every image's download link is
 * resolved to a download URL. Each combined pair goes to an inner collector that writes a Success
 * state into the view model's viewState. load suspends inside collect until the combined flow
 * completes or throws.
 */
package app.images.ui

import app.chat.data.asFlow
import app.firestore.ProjectPermissions
import app.firestore.RolesWithData
import app.firestore.ImageReferences.imagesCollection
import resource.Resource
import resource.ResourceState
import app.resource.Resource as UiState
import results.logOnError
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import se.lordevik.entities.ProjectImage

/**
 * Combines the project permissions with the project's images and keeps the
 * photo detail view state up to date.
 */
class PhotoDetailLoader(private val viewModel: PhotoDetailViewModel) {
    suspend fun load() {
        val projectId = viewModel.navArgs.projectId

        val perms = viewModel.photoRepository
            .getProjectAccess(projectId)
            .permsFlow()

        val collection = viewModel.firebaseFirestore.imagesCollection(projectId)
        // The extension steps must run in this order, because each one accepts the type the one
        // before it emits: snapshot resource, image list resource, plain list, list with resolved
        // URLs.
        val flow = collection
            .asFlow { firebaseFirestoreException: FirebaseFirestoreException ->
                viewModel.crashReporter.logError(
                    "Could not listen to project images collection",
                    firebaseFirestoreException
                )
            }
            .imageResultFlow()
            .projectImagesFlow()
            .photoListFlow()

        // combine waits until both flows have emitted once, then emits again whenever either
        // changes, always pairing the latest value of each.
        combine(perms, flow) { perm, list ->
            RolesWithData(perm, list)
        }
            .collect(ViewStateCollector())
    }

    private inner class ViewStateCollector : FlowCollector<RolesWithData<List<ProjectImage>>> {
        override suspend fun emit(value: RolesWithData<List<ProjectImage>>) {
            val photos = value.data
            // indexOfImage returns -1 when no image has the photoRef document id, so initialPage
            // can be -1.
            val index = PhotoDetailViewModel.indexOfImage(viewModel.navArgs.photoRef, photos)
            val raw = PhotoListState.RawPhotoListUpdatedList(
                value.perms,
                photos,
                index
            )

            // Empty, Loading or Error are replaced by a Success built wholly from this emission.
            viewModel.viewState.value = when (val state = viewModel.viewState.value) {
                is UiState.Empty, is UiState.Loading, is UiState.Error -> {
                    UiState.Success(
                        PhotoDetailPagerViewState(
                            perms = raw.perms,
                            photos = raw.photos,
                            initialPage = raw.initialPage
                        )
                    )
                }
                is UiState.Success -> {
                    // From an existing Success only the photos and page are replaced; the perms
                    // already stored in the state are kept.
                    val successState = state.data
                    val newIndex = PhotoDetailViewModel.indexOfImage(viewModel.navArgs.photoRef, raw.photos)
                    UiState.Success(
                        PhotoDetailPagerViewState(
                            successState.perms,
                            raw.photos,
                            initialPage = newIndex
                        )
                    )
                }
            }
        }
    }

    /**
     * Each image must have a downloadLink, or the !! throws. copy keeps every other field and
     * swaps the link for the helper's download URL.
     */
    private fun Flow<List<ProjectImage>>.photoListFlow(): Flow<List<ProjectImage>> =
        map { photos ->
            photos.map { photo ->
                val downloadUrl =
                    viewModel.storageDownloadLinkHelper.toDownloadUrl(photo.downloadLink!!)
                photo.copy(
                    downloadLink = downloadUrl
                )
            }
        }

    /**
     * Each resource goes to logOnError first. mapNotNull then drops any emission whose value() is
     * null, so nothing reaches combine for it.
     */
    private fun Flow<Resource<ProjectPermissions>>.permsFlow(): Flow<ProjectPermissions> =
        mapNotNull {
            it.logOnError(viewModel.crashReporter)
            it.value()
        }

    private fun Flow<Resource<List<ProjectImage>>>.projectImagesFlow(): Flow<List<ProjectImage>> =
        mapNotNull { imagesResource ->
            imagesResource.logOnError(viewModel.crashReporter)
            imagesResource.value()
        }

    /**
     * Success snapshots become image lists through toObjects, and ApiResultError passes through
     * unchanged. Any other state throws IllegalStateException, which stops the flow and makes load
     * throw.
     */
    private fun Flow<Resource<QuerySnapshot>>.imageResultFlow(): Flow<Resource<List<ProjectImage>>> =
        map {
            when (val state = it.state()) {
                is ResourceState.Success -> {
                    Resource.toResource(raw = state.mapper.toObjects(ProjectImage::class.java))
                }
                is ResourceState.Failure.ApiResultError -> state
                else -> {
                    error("this should not happen: $state")
                }
            }
        }
}
