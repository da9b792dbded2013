/*
 * Reads and writes Scm as a JSON object with one key, url, ignoring any other keys on read.
 * fromJson throws when url is absent or null, and toJson refuses a null Scm.
 */
package se.eldalia.lordevik.licenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ScmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Scm>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")


    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(Scm)") }

    override fun fromJson(reader: JsonReader): Scm {
        var url: String? = null
        reader.beginObject()
        // If url appears more than once, the last value read is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check comes after endObject, so {"link":"x"} is consumed in full before failing on
        // the missing url.
        return Scm(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Scm?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
