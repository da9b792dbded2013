@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE

/**
 * Implements lazy with a lock to ensure thread-safety and keep the value noninitialized until it is accessed.
 *
 * If the initialization of a value throws an exception, it will attempt to reinitialize the value at next access.
 */
class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var storage: Any? = UNINITIALIZED_VALUE

    private val lock: Any = this

    override val value: T
        get() {
            // Fast path: once set, the volatile read returns the value without taking the lock.
            if (storage !== UNINITIALIZED_VALUE) @Suppress("UNCHECKED_CAST") return storage as T

            synchronized(lock) {
                // Check again under the lock, since another thread may have initialized it
                // meanwhile.
                if (storage !== UNINITIALIZED_VALUE) @Suppress("UNCHECKED_CAST") return storage as T

                val _v1 = initializer!!()
                storage = _v1
                // Drop the initializer once it succeeds; if it threw, it stays for a retry.
                initializer = null
                return _v1
            }
        }

    override fun isInitialized(): Boolean = storage !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
