/*
 * Provides a static composition local that passes a SavedStateStore down the Compose tree. When no
 * ancestor supplies a store, its default factory builds an UnimplementedHandler.
 */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object AuthProviderHolder {
    /**
     * With staticCompositionLocalOf, a change in the provided value recomposes the whole subtree
     * under the provider instead of only the readers, so it fits a value that is set once.
     */
    val authProvider: ProvidableCompositionLocal<SavedStateStore> = staticCompositionLocalOf {
        UnimplementedHandler()
    }

    /**
     * 未實作的 SavedStateStore
     */
    internal class UnimplementedHandler : SavedStateStore {
        override fun clear() {
            TODO("not yet provided")
        }

        override fun getKey(): String = ""

        override fun delete(path: String) {
            TODO("not yet provided")
        }

        override fun <T> read(key: String?): T = TODO("Not yet implemented")

        override fun setKey(key: String?) {
            TODO("not yet provided")
        }

        override fun write(value: Any?, s: String?) {
            TODO("Not yet implemented")
        }

        override fun getResult() = TODO("Not yet implemented")
    }
}
