package sequence

// Ignores its argument and returns the result of the wrapped function
class ZeroArgAdapter(val function: () -> Any?) : (Any) -> Any? {
    /**
     * This fits wherever a one-argument function type is required.
     */
    override fun invoke(it: Any): Any? = function.invoke()
}
