package app.thumbnails

import app.localimage.ImageWithLabels

/**
 * Collects the HorizontalPager state - initial page and list.
 */
data class ZalreLorDetailPagerViewState(
    val photos: List<ImageWithLabels>,
    val initialPage: Int,
)
