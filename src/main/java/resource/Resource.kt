package resource

/**
 * What a data flow or a finished task emits: a [ResourceState] (the data, or the failure with its
 * cause). Every [ResourceState] is itself a Resource of its own state, so a mapped state can be
 * emitted where a Resource is expected.
 */
open class Resource<out T> private constructor(held: ResourceState<T>?, @Suppress("UNUSED_PARAMETER") unused: Unit) {
    constructor(state: ResourceState<T>) : this(state, Unit)

    /** For [ResourceState], whose state is itself. */
    protected constructor() : this(null, Unit)

    @Suppress("UNCHECKED_CAST", "LeakingThis")
    val state: ResourceState<T> = held ?: this as ResourceState<T>

    fun state(): ResourceState<T> = state

    /** The data of a successful state, else null. */
    open val data: T? get() = (state as? ResourceState.Success)?.data

    fun value(): T? = data

    /** The cause of a failed state, else null. */
    val exception: Throwable?
        get() = when (val s = state) {
            is ResourceState.Failure.ApiResultError -> s.error
            is ResourceState.Failure.Error -> s.cause
            else -> null
        }

    override fun toString(): String = "Resource($state)"

    companion object {
        fun <T> toResource(raw: T): ResourceState<T> = ResourceState.Success(raw)

        fun <T> successOf(data: T): ResourceState<T> = ResourceState.Success(data)

        fun <T> fromList(list: List<T>): ResourceState<List<T>> = ResourceState.Success(list)

        fun <T> wrap(data: T): ResourceState<T> = ResourceState.Success(data)

        fun <T> mapResult(data: T): ResourceState<T> = ResourceState.Success(data)
    }
}
