/*
 * Builds the detail pager's view state from the repository's photo stream and a photo id read from
 * the SavedStateHandle. The constructor reads the id once and starts at Resource.Empty. It then
 * collects getAllPhotos in viewModelScope and passes each emitted list through reduce, which
 * stores a Success holding the list and the selected photo's index.
 */
package app.thumbnails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.images.MediaRepository
import app.localimage.ImageWithLabels
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.resource.Resource

/**
 * ViewModel for the ZalreLorDetail screen.
 */
@HiltViewModel
class ZalreLorDetailViewModel @Inject constructor(
    private val mediaRepository: MediaRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val photoIdHolder: PhotoIdSelection

    val viewState: MutableStateFlow<Resource<ZalreLorDetailPagerViewState>>

    init {
        val photoId: Int = photoId(savedStateHandle)
        photoIdHolder = PhotoIdSelection(photoId)
        viewState = MutableStateFlow(Resource.Empty())
        viewModelScope.launch {
            mediaRepository.getAllPhotos().collect { photos ->
                viewState.value = reduce(viewState.value, PhotoListUpdate.RawPhotoListUpdated(photos))
            }
        }
    }

    private fun reduce(
        oldViewState: Resource<ZalreLorDetailPagerViewState>,
        update: PhotoListUpdate.RawPhotoListUpdated,
    ): Resource<ZalreLorDetailPagerViewState> {
        val photos = update.photos
        val (id: Int) = photoIdHolder
        // Every earlier state becomes Success; for an old Success, copy replaces both fields, so
        // both branches yield the same state.
        return when (oldViewState) {
            is Resource.Empty, is Resource.Loading, is Resource.Error ->
                Resource.Success(
                    ZalreLorDetailPagerViewState(
                        photos,
                        initialPage = indexOfPhoto(id, photos).coerceAtLeast(0),
                    ),
                )

            is Resource.Success ->
                Resource.Success(
                    oldViewState.data.copy(
                        photos = photos,
                        initialPage = indexOfPhoto(id, photos).coerceAtLeast(0),
                    ),
                )
        }
    }

    private fun indexOfPhoto(
        targetId: Int,
        candidates: List<ImageWithLabels>,
    ): Int {
        // indexOfFirst gives -1 when no photo has the id, which the caller's coerceAtLeast(0)
        // turns into page 0; for example, id 7 in a list with ids 3, 7, 9 gives page 1.
        return candidates.indexOfFirst { photo -> photo.localImage.id == targetId }
    }

    companion object {
        private val photoIdKey = "photoId"

        private fun photoId(savedStateHandle: SavedStateHandle): Int {
            val untrackedId = photoIdKey
            // The key must hold a number: a missing value makes !! throw, and any Number type is
            // narrowed with toInt.
            return savedStateHandle.get<Number>(untrackedId)!!.toInt()
        }
    }
}
