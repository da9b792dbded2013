package app.icons

import y0.d_2

/**
 * The drawer's menu icon vector: null until app.drawer.MenuIcon first builds it, then reused.
 */
object MenuIconCache {
    @JvmField
    var cachedImage: d_2? = null
}
