/*
 * Holds the photo list state. It starts as an empty resource, then collects each emission of the
 * repository's photo flow and replaces the state with a success holding the latest collection.
 */
package app.zalrelor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.images.MediaRepository
import app.resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ZalreLorViewModel(
    val mediaRepository: MediaRepository,
) : ViewModel() {
    val viewState = MutableStateFlow(ZalreLorViewState(Resource.Empty()))

    init {
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            mediaRepository.getAllPhotos().collect { rawPhotos ->
                val oldViewState = viewState.value
                // The old state is copied so that fields other than photos are kept.
                viewState.value =
                    PhotoListUpdate.RawPhotoListUpdatedList(rawPhotos).let { update ->
                        oldViewState.copy(
                            photos = Resource.Success(update.photos),
                        )
                    }
            }
        }
    }

}
