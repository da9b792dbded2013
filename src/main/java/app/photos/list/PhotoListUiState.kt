/*
 * A sealed UI state whose only shown case carries loaded project images.
 */
package app.photos.list

import app.images.ProjectImage

sealed class PhotoListUiState {

    class Loaded(val photos: List<ProjectImage>) : PhotoListUiState()
}
