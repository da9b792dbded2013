/*
 * Reads the bundled artifacts.json asset and parses it with Moshi into a list of Artifact records.
 * loadArtifacts opens the asset as a buffered source, builds a list adapter and parses the whole
 * file at once.
 */
package licenses

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okio.BufferedSource
import okio.buffer
import okio.source
import se.eldalia.lordevik.licenses.Artifact

class ArtifactLoader(
    val context: Context,

    ) {
    private fun openArtifacts(): BufferedSource {
        return context.assets
            .open("artifacts.json")
            .source()
            .buffer()
    }

    internal fun loadArtifacts(): List<Artifact> {
        val source = openArtifacts()
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, Artifact::class.java)
        val adapter = moshi.adapter<List<Artifact>>(type)

        // nonNull makes a top-level JSON null fail instead of returning null, and use closes the
        // source even when parsing throws.
        return source.use { adapter.nonNull().fromJson(it)!! }
    }

}
