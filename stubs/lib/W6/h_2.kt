// Stand-in name: W6.h_2 is Cloud Storage's URL helper under its obfuscated name; c() parses the
// gs:// bucket URL that app/di/AppComponent.kt checks just before calling it.
package W6

import android.net.Uri
import java.io.UnsupportedEncodingException

object h_2 {
    private const val BUCKET_URL = "gs://bucket.example"

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun c(): Uri = Uri.parse(BUCKET_URL)
}
