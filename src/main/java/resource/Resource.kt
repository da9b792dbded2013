package resource

/**
 * What a data flow or a finished task emits: a [ResourceState] (the data, or the failure with its
 * cause). Every [ResourceState] is itself a Resource of its own state, so a mapped state can be
 * emitted where a Resource is expected.
 */
interface Resource<out T> {
    val state: ResourceState<T>

    fun state(): ResourceState<T> = state

    /** The data of a successful state, else null. */
    val data: T? get() = (state as? ResourceState.Success)?.data

    fun value(): T? = data

    /** The cause of a failed state, else null. */
    val exception: Throwable?
        get() = when (val s = state) {
            is ResourceState.Failure.ApiResultError -> s.error
            is ResourceState.Failure.Error -> s.cause
            else -> null
        }

    companion object {
        fun <T> toResource(raw: T): ResourceState<T> = ResourceState.Success(raw)

        fun <T> successOf(data: T): ResourceState<T> = ResourceState.Success(data)

        fun <T> fromList(list: List<T>): ResourceState<List<T>> = ResourceState.Success(list)

        fun <T> wrap(data: T): ResourceState<T> = ResourceState.Success(data)

        fun <T> mapResult(data: T): ResourceState<T> = ResourceState.Success(data)
    }
}

/** Wraps [state] as a Resource. */
fun <T> Resource(state: ResourceState<T>): Resource<T> = StateResource(state)

private class StateResource<out T>(override val state: ResourceState<T>) : Resource<T> {
    override fun toString(): String = "Resource($state)"
}
