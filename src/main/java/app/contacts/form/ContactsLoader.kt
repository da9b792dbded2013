/*
 * Loads contacts for three search strings and delivers one combined list through a callback.
 */
package app.contacts.form

import android.content.ContentResolver
import app.di.ContactQueries
import app.di.ContactQueries.ProviderContact
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs three contact searches one after another on the IO dispatcher and reports
 * the merged result without duplicates.
 */
internal class ContactsLoader(
    private val scope: CoroutineScope,
    private val resolver: ContentResolver?,
    private val firstQuery: String,
    private val secondQuery: String,
    private val thirdQuery: String,
    private val onResult: (PersistentList<ProviderContact>) -> Unit,
) {
  fun start() {
    // The coroutine belongs to the given scope, so cancelling that scope drops the pending result.
    scope.launch {
      val first =
          withContext(Dispatchers.IO) {
            // The resolver must be non-null by the time start runs, or this call throws inside the
            // coroutine.
            ContactQueries.queryContacts(firstQuery, resolver!!)
          }
      val second =
          withContext(Dispatchers.IO) {
            ContactQueries.queryContacts(secondQuery, resolver!!)
          }
      val third =
          withContext(Dispatchers.IO) {
            ContactQueries.queryContacts(thirdQuery, resolver!!)
          }
      val result: PersistentList<ProviderContact> =
          (first + second + third).distinct().toPersistentList()
      // Runs after the last withContext returns, on the scope's own dispatcher.
      onResult(result)
    }
  }
}
