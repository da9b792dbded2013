/*
 * Returns its Uri argument as is, with no copy or change.
 */
package app.members.ui

import android.net.Uri

class UriPassthrough : Function1<Uri, Uri> {
    override fun invoke(p1: Uri): Uri = p1
}
