/*
 * Serves configuration values read from a content provider as flows. observeConfig builds a cold
 * callbackFlow per key that sends the current Toggle once, then again each time the observer
 * fires. The typed flows returned by toggle and isDebugEnabled convert and default that value.
 * queryConfigEntry yields null when there is no cursor and an id-0 placeholder when no row exists,
 * which the typed flows take as a cue to insert a default. The observer is registered only if the
 * versioned URI's authority resolves to an installed provider, and it is unregistered when
 * collection is cancelled.
 */
package app.config

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import app.di.Screen
import config.toggle.ConfigProviderUri
import config.toggle.Toggle
import config.toggle.getStringOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigRepository(context: Context) : StringResources {

    internal val appContext: Context = context.applicationContext

    val resolver: ContentResolver = appContext.contentResolver


    override fun toggle(): Flow<Screen> {
        return EnumConfigFlow(
            upstream = observeConfig("enum", "Start screene", appContext),
            owner = this
        )
    }

    override fun isDebugEnabled(key: String): Flow<Boolean> {
        return BooleanConfigFlow(
            upstream = observeConfig("boolean", key, appContext),
            owner = this
        )
    }

    internal fun observeConfig(
        type: String,
        key: String,
        context: Context
    ): Flow<Toggle?> = callbackFlow {
        // Re-query the entry whenever the provider reports a change
        val observer = UriObserver(callback = { _ ->
            launch {
                // onChange cannot suspend, so each change launches a coroutine in the producer
                // scope and runs the query on the IO dispatcher.
                val value = withContext(Dispatchers.IO) {
                    queryConfigEntry(resolver, key, type)
                }
                trySend(value)
            }
        })

        val versionedUri = ConfigProviderUri.buildVersionedUri()
        val providerInfo =
            context.packageManager.resolveContentProvider(versionedUri.authority!!, 0)
        if (providerInfo != null) {
            resolver.registerContentObserver(versionedUri, true, observer)
        }

        // The first value is sent after the observer is registered, so a change that arrives
        // during this query still triggers another read.
        trySend(
            withContext(Dispatchers.IO) {
                queryConfigEntry(resolver, key, type)
            }
        )

        awaitClose { resolver.unregisterContentObserver(observer) }
    }

    private suspend fun queryConfigEntry(
        resolver: ContentResolver,
        key: String,
        type: String
    ): Toggle? {
        val uri = ConfigProviderUri.currentConfigurationUri
            .buildUpon()
            .appendPath(key)
            .appendQueryParameter("API_VERSION", "1")
            .build()

        var cursor: Cursor? = null
        try {
            cursor = resolver.query(uri, null, null, null, null)
            if (cursor == null) return null

            // A cursor with no rows gives a placeholder with id 0 and an empty value, which the
            // typed flows read as not yet stored.
            if (!cursor.moveToFirst()) {
                // Return default Toggle with empty value
                return Toggle(0L, type, key, "")
            }

            val idColumnIndex = cursor.getColumnIndexOrThrow("id")
            val id = if (!cursor.isNull(idColumnIndex)) cursor.getLong(idColumnIndex) else null

            return Toggle(
                id = id!!,
                type = cursor.getStringOrNull("configurationType")!!,
                key = cursor.getStringOrNull("configurationKey")!!,
                value = cursor.getStringOrNull("value")
            )
        } finally {
            cursor?.takeIf { !it.isClosed }?.close()
        }
    }

    /**
     * Built with a null Handler, so change callbacks arrive on a binder thread rather than the
     * main thread.
     */
    class UriObserver(
        private val callback: (Uri?) -> Unit
    ) : ContentObserver(null) {
        /**
         * The one-argument variant forwards with a null URI so that both callbacks reach the same
         * lambda.
         */
        override fun onChange(selfChange: Boolean) {
            onChange(selfChange, null)
        }

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            callback(uri)
        }
    }
}
