package app.resource

/**
 * What a screen shows for one piece of its state: nothing yet, loading (with a text to show),
 * the loaded data, or an error text. View states hold it and screens switch on it.
 */
sealed class Resource<out T> {
    class Empty<out T> : Resource<T>()

    class Loading<out T>(val message: String = "") : Resource<T>() {
        val msg: String get() = message
        val text: String get() = message
    }

    class Success<out T>(@JvmField val data: T) : Resource<T>() {
        val value: T get() = data
    }

    class Error<out T>(val message: String) : Resource<T>()
}
