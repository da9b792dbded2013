package se.eldalia.lordevik.licenses

import B7.m_2
import B7.p_2
import B7.v_2
import C7.b_2

internal class UnknownLicensesJsonAdapter(
    moshi: v_2
) : m_2<UnknownLicenses>() {
    /**
     * The indices follow this order: 0 is name and 1 is url.
     */
    private val options: p_2.a_2 =
        p_2.a_2.a("name", "url")

    /**
     * This adapter is shared by name and url.
     */
    private val nameAdapter: m_2<String> =
        moshi.c(String::class.java, emptySet(), "name")


    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(UnknownLicenses)") }

    override fun a(reader: p_2): UnknownLicenses {
        var name: String? = null
        var url: String? = null
        reader.e()
        while (reader.j()) {
            when (reader.D(options)) {
                0 -> {
                    // A null value throws while reading. A repeated key keeps the last value.
                    name = nameAdapter.a(reader) ?: throw b_2.j("name", "name",
                        reader)
                }
                1 -> {
                    url = nameAdapter.a(reader) ?: throw b_2.j("url", "url",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.E()
                    reader.J()
                }
            }
        }
        reader.h()
        // Absent keys are caught here, after the whole object is read.
        return UnknownLicenses(
            name = name ?: throw b_2.e("name", "name", reader),
            url = url ?: throw b_2.e("url", "url", reader)
        )
    }
}
