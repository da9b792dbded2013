package se.eldalia.lordevik.licenses

import B7.m_2
import B7.p_2
import B7.v_2
import C7.b_2

internal class SpdxLicensesJsonAdapter(
    moshi: v_2
) : m_2<SpdxLicenses>() {
    /**
     * The indices follow this order: 0 is identifier, 1 is name and 2 is url.
     */
    private val options: p_2.a_2 =
        p_2.a_2.a("identifier", "name", "url")

    /**
     * This String adapter is shared by identifier, name and url.
     */
    private val identifierAdapter: m_2<String> =
        moshi.c(String::class.java, emptySet(), "identifier")


    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(SpdxLicenses)") }

    override fun a(reader: p_2): SpdxLicenses {
        var identifier: String? = null
        var name: String? = null
        var url: String? = null
        reader.e()
        while (reader.j()) {
            when (reader.D(options)) {
                0 -> {
                    // A null value throws while reading. An absent key throws after the loop, and
                    // a repeated key keeps the last value.
                    identifier = identifierAdapter.a(reader) ?: throw b_2.j(
                        "identifier", "identifier", reader)
                }
                1 -> {
                    name = identifierAdapter.a(reader) ?: throw b_2.j("name",
                        "name", reader)
                }
                2 -> {
                    url = identifierAdapter.a(reader) ?: throw b_2.j("url",
                        "url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.E()
                    reader.J()
                }
            }
        }
        reader.h()
        // Missing keys are detected only here, once the object is fully read.
        return SpdxLicenses(
            identifier = identifier ?: throw b_2.e("identifier", "identifier",
                reader),
            name = name ?: throw b_2.e("name", "name", reader),
            url = url ?: throw b_2.e("url", "url", reader)
        )
    }
}
