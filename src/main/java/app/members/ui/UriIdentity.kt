/*
 * An identity function on Uri that returns the same instance it receives.
 */
package app.members.ui

import android.net.Uri

class UriIdentity : Function1<Uri, Uri> {
    override fun invoke(p1: Uri): Uri = p1
}
