package se.eldalia.lordevik.licenses

import B7.m_2
import B7.p_2
import B7.v_2
import B7.y_2
import C7.b_2

internal class ArtifactJsonAdapter(
    moshi: v_2
) : m_2<Artifact>() {
    /**
     * The order of these names sets the indices that reader.D returns: 0 is groupId and 6 is
     * unknownLicenses. The when below must follow the same order.
     */
    private val options: p_2.a_2 =
        p_2.a_2.a("groupId", "artifactId", "version",
            "name", "spdxLicenses", "scm", "unknownLicenses")

    /**
     * This adapter is shared by groupId, artifactId and version, since all three are non-null
     * Strings.
     */
    private val groupIdAdapter: m_2<String> =
        moshi.c(String::class.java, emptySet(), "groupId")


    private val nameAdapter: m_2<String?> =
        moshi.c(String::class.java, emptySet(), "name")


    private val spdxLicensesAdapter: m_2<List<SpdxLicenses>?> =
        moshi.c(y_2.d(SpdxLicenses::class.java), emptySet(),
            "spdxLicenses")


    private val scmAdapter: m_2<Scm> =
        moshi.c(Scm::class.java, emptySet(), "scm")


    private val unknownLicensesAdapter: m_2<List<UnknownLicenses>?> =
        moshi.c(y_2.d(UnknownLicenses::class.java), emptySet(),
            "unknownLicenses")


    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Artifact)") }

    override fun a(reader: p_2): Artifact {
        var groupId: String? = null
        var artifactId: String? = null
        var version: String? = null
        var name: String? = null
        var spdxLicenses: List<SpdxLicenses>? = null
        var scm: Scm? = null
        var unknownLicenses: List<UnknownLicenses>? = null
        reader.e()
        while (reader.j()) {
            when (reader.D(options)) {
                0 -> {
                    // An explicit null for a required field throws here while reading. A key that
                    // is absent throws only after the object ends.
                    groupId = groupIdAdapter.a(reader) ?: throw b_2.j(
                        "groupId", "groupId", reader)
                }
                1 -> {
                    artifactId = groupIdAdapter.a(reader) ?: throw b_2.j(
                        "artifactId", "artifactId", reader)
                }
                2 -> {
                    version = groupIdAdapter.a(reader) ?: throw b_2.j("version",
                        "version", reader)
                }
                3 -> {
                    // Optional fields keep null when they are absent. A repeated key overwrites
                    // the earlier value.
                    name = nameAdapter.a(reader)
                }
                4 -> {
                    spdxLicenses = spdxLicensesAdapter.a(reader)
                }
                5 -> {
                    scm = scmAdapter.a(reader)
                }
                6 -> {
                    unknownLicenses = unknownLicensesAdapter.a(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.E()
                    reader.J()
                }
                else -> {}
            }
        }
        reader.h()
        // Required fields are checked only here, after the whole object has been read.
        return Artifact(
            groupId = groupId ?: throw b_2.e("groupId", "groupId", reader),
            artifactId = artifactId ?: throw b_2.e("artifactId", "artifactId", reader),
            version = version ?: throw b_2.e("version", "version", reader),
            name = name,
            spdxLicenses = spdxLicenses,
            scm = scm,
            unknownLicenses = unknownLicenses
        )
    }
}
