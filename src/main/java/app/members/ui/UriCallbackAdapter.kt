/*
 * Passes each received Uri straight to onUri without changing it.
 */
package app.members.ui

import android.net.Uri

class UriCallbackAdapter(val onUri: Function1<Uri, Unit>) : Function1<Uri, Unit> {
    override fun invoke(p1: Uri) {
        this.onUri(p1)
    }
}
