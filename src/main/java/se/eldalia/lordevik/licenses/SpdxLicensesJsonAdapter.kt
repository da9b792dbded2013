package se.eldalia.lordevik.licenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpdxLicensesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpdxLicenses>() {
    /**
     * Index 0, 1 and 2 here match the when branches below, so reordering this list means
     * reordering them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier", "name", "url")

    /**
     * A single non-null String adapter is shared by all three fields.
     */
    private val identifierAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identifier")


    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(SpdxLicenses)") }

    override fun fromJson(reader: JsonReader): SpdxLicenses {
        var identifier: String? = null
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "identifier", "identifier", reader)
                }
                1 -> {
                    name = identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    url = identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the three strings must be present and non-null; {"identifier":"MIT","name":"MIT
        // License"} fails on url.
        return SpdxLicenses(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
                reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpdxLicenses?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("identifier")
        identifierAdapter.toJson(writer, value.identifier)
        writer.name("name")
        identifierAdapter.toJson(writer, value.name)
        writer.name("url")
        identifierAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
