package se.eldalia.lordevik.licenses

import B7.m_2
import B7.p_2
import B7.v_2
import C7.b_2

internal class ScmJsonAdapter(
    moshi: v_2
) : m_2<Scm>() {
    /**
     * With one name, reader.D returns 0 for url and -1 for any other key.
     */
    private val options: p_2.a_2 =
        p_2.a_2.a("url")

    private val urlAdapter: m_2<String> =
        moshi.c(String::class.java, emptySet(), "url")


    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(Scm)") }

    override fun a(reader: p_2): Scm {
        var url: String? = null
        reader.e()
        while (reader.j()) {
            when (reader.D(options)) {
                0 -> {
                    // A null url throws at once. A missing url throws when the object ends, and a
                    // repeated url keeps the last value.
                    url = urlAdapter.a(reader) ?: throw b_2.j("url", "url",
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
        return Scm(
            url = url ?: throw b_2.e("url", "url", reader)
        )
    }
}
