package app.thumbnails

/**
 * The id of the photo that ZalreLorDetailViewModel opens its pager at.
 */
data class PhotoIdSelection(val photoId: Int)
