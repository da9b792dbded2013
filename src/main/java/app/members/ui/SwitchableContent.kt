/*
 * Draws one of two contents chosen by variant. Variant 0 passes DialogLambdas.titleLambda and an
 * IconButtonContent over target, as a Function0, to V.K_2.d; any other variant passes V.m3_2.b an
 * icon picked by target's Channel type. The icon for type ai is built from a path on first need
 * and kept in S.h_2.a; every other type uses S.o_2.a().
 */
package app.members.ui

import androidx.compose.runtime.Composer
import se.lordevik.entities.Channel

class SwitchableContent(
    private val target: Any?,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val target = this.target
        // variant and target must agree: 0 needs a Function0, any other value a Channel; a
        // mismatch fails its cast with ClassCastException.
        when (variant) {
            0 -> {
                // Skips only when changed and 3 is exactly 2 and s() returns true: 2 may skip,
                // while 0, 1 or 3 never do; the other branch tests the same way.
                if ((changed and 3) == 2 && composer.s()) {
                    composer.y()
                } else {
                    V.K_2.d(
                        DialogLambdas.titleLambda as androidx.compose.runtime.internal.ComposableLambda,
                        null,
                        g0.b_2.d(1605183623, composer, IconButtonContent(target as Function0<Unit>)),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250,
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.s()) {
                    composer.y()
                } else {
                    // The type check is exact, case-sensitive string equality; any other type goes
                    // to S.o_2.a() on every pass.
                    var icon: y0.d_2?
                    if ((target as Channel).type == "ai") {
                        icon = S.h_2.a
                        // Only a null S.h_2.a starts a build; once it is assigned below, later ai
                        // channels reuse that icon.
                        if (icon == null) {
                            // Builds the assistant vector once and caches it.
                            val builder = y0.d_2.a_2(
                                "Filled.Assistant", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                            )
                            val fill = s0.F1_2(s0.l0_2.b)
                            val path = y0.e_2()
                            path.h(19.0f, 2.0f)
                            path.f(5.0f, 2.0f)
                            path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            path.l(14.0f)
                            path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.e(4.0f)
                            path.g(3.0f, 3.0f)
                            path.g(3.0f, -3.0f)
                            path.e(4.0f)
                            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.f(21.0f, 4.0f)
                            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.a()
                            path.h(13.88f, 12.88f)
                            path.f(12.0f, 17.0f)
                            path.g(-1.88f, -4.12f)
                            path.f(6.0f, 11.0f)
                            path.g(4.12f, -1.88f)
                            path.f(12.0f, 5.0f)
                            path.g(1.88f, 4.12f)
                            path.f(18.0f, 11.0f)
                            path.g(-4.12f, 1.88f)
                            path.a()
                            y0.d_2.a_2.a(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f)
                            icon = builder.b()
                            S.h_2.a = icon
                        }
                    } else {
                        icon = S.o_2.a()
                    }
                    V.m3_2.b(icon, "", null, 0L, composer, 48, 12)
                }
            }
        }
    }
}
