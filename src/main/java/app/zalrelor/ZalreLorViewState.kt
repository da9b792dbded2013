/*
 * Holds the photo screen state, which is the labelled photos wrapped in a Resource.
 */
package app.zalrelor

import app.localimage.ImageWithLabels
import app.resource.Resource

data class ZalreLorViewState(
    val photos: Resource<Collection<ImageWithLabels>>,
)
