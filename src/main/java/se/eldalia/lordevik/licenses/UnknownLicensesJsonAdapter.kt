/*
 * Converts UnknownLicenses to and from a JSON object with two required string keys, name and url.
 * The reader collects them in any order, ignores other keys and throws if either is missing or
 * null; the writer emits both in fixed order and rejects a null value.
 */
package se.eldalia.lordevik.licenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnknownLicensesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownLicenses>() {
    /**
     * Position in this list gives selectName's return: name is 0, url is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "url")

    /**
     * Used for both name and url, despite its name.
     */
    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")


    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(UnknownLicenses)") }

    override fun fromJson(reader: JsonReader): UnknownLicenses {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                1 -> {
                    url = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key; without it the
                    // next selectName would meet a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnknownLicenses(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnknownLicenses?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("url")
        nameAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
