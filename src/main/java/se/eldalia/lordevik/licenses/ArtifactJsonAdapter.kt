/*
 * Converts Artifact to and from JSON through Moshi's streaming reader and writer. The constructor
 * asks Moshi once for an adapter per field type and keeps them for every call. fromJson gathers
 * fields into locals in whatever order keys arrive and checks the three required strings only
 * after the object closes; toJson names all seven keys in a fixed order.
 */
package se.eldalia.lordevik.licenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArtifactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Artifact>() {
    /**
     * The position of each key here is the index selectName returns, so branches 0 to 6 below must
     * follow this order; unlisted keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("groupId", "artifactId", "version",
            "name", "spdxLicenses", "scm", "unknownLicenses")

    /**
     * One non-null String adapter serves groupId, artifactId and version; a null it yields is
     * turned into an error by the caller.
     */
    private val groupIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "groupId")


    /**
     * Also a String adapter, but typed nullable so a JSON null for name is simply stored.
     */
    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")


    private val spdxLicensesAdapter: JsonAdapter<List<SpdxLicenses>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SpdxLicenses::class.java), emptySet(),
            "spdxLicenses")


    private val scmAdapter: JsonAdapter<Scm> =
        moshi.adapter(Scm::class.java, emptySet(), "scm")


    private val unknownLicensesAdapter: JsonAdapter<List<UnknownLicenses>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UnknownLicenses::class.java), emptySet(),
            "unknownLicenses")


    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Artifact)") }

    override fun fromJson(reader: JsonReader): Artifact {
        // Starting at null lets the final check tell an absent required key from a present one.
        var groupId: String? = null
        var artifactId: String? = null
        var version: String? = null
        var name: String? = null
        var spdxLicenses: List<SpdxLicenses>? = null
        var scm: Scm? = null
        var unknownLicenses: List<UnknownLicenses>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here at once, before the
                    // missing-property check.
                    groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupId", "groupId", reader)
                }
                1 -> {
                    artifactId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "artifactId", "artifactId", reader)
                }
                2 -> {
                    version = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                }
                3 -> {
                    name = nameAdapter.fromJson(reader)
                }
                4 -> {
                    spdxLicenses = spdxLicensesAdapter.fromJson(reader)
                }
                5 -> {
                    scm = scmAdapter.fromJson(reader)
                }
                6 -> {
                    unknownLicenses = unknownLicensesAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Required keys are enforced only now, so {"groupId":"a","version":"1"} fails on
        // artifactId, while absent name, scm or license lists just stay null.
        return Artifact(
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            artifactId = artifactId ?: throw Util.missingProperty("artifactId", "artifactId", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            name = name,
            spdxLicenses = spdxLicenses,
            scm = scm,
            unknownLicenses = unknownLicenses
        )
    }

    override fun toJson(writer: JsonWriter, value: Artifact?) {
        // A null Artifact is rejected instead of written as JSON null.
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("groupId")
        groupIdAdapter.toJson(writer, value.groupId)
        writer.name("artifactId")
        groupIdAdapter.toJson(writer, value.artifactId)
        writer.name("version")
        groupIdAdapter.toJson(writer, value.version)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("spdxLicenses")
        spdxLicensesAdapter.toJson(writer, value.spdxLicenses)
        writer.name("scm")
        scmAdapter.toJson(writer, value.scm)
        writer.name("unknownLicenses")
        unknownLicensesAdapter.toJson(writer, value.unknownLicenses)
        writer.endObject()
    }
}
