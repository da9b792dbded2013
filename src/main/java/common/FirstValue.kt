package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The first value [flow] emits (collection stops there), or null when it ends without one. */
suspend fun <T> firstValue(flow: Flow<T>): T? = flow.firstOrNull()
