/*
 * Resolves a KSerializer for a KType from a module in two stages. A first lookup, chosen by
 * whether the type has arguments and whether it is nullable, is returned at once when non-null.
 * Otherwise a base serializer is built from the class, the module and the argument serializers.
 * When the type is marked nullable, that base serializer is wrapped through S9.a_2.a.
 * Star-projected arguments are rejected before either stage.
 */
package app.serialization2

import R9.f_2
import R9.u_2
import R9.v_2
import R9.w_2
import V9.y0_2
import V9.z0_2
import Y9.c_2
import kotlinx.serialization.KSerializer
import kotlin.reflect.KType

object SerializerLookup {
    @JvmStatic
    fun findSerializer(
        module: c_2,
        type: KType,
        failOnMissing: Boolean
    ): KSerializer<Any?>? {
        val kc = z0_2.c(type)
        val nullable = type.isMarkedNullable

        // Each type argument must be concrete; for example, List<*> throws
        // IllegalArgumentException here before any lookup.
        val typeArgs = type.arguments.map { projection ->
            projection.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${projection.type}")
        }

        // With no arguments, this stage yields null when y0_2.c(kc) holds and module.b already
        // returns a serializer for kc, leaving that case to the second stage.
        val primitiveSerializer = if (typeArgs.isEmpty()) {
            if (y0_2.c(kc) && module.b(
                    kc,
                    emptyList()
                ) != null
            ) null else if (nullable) u_2.b.a(kc) else u_2.a.a(kc)
        } else {
            // When module.c() is true, the argument path skips this stage; otherwise getOrNull
            // yields null when the lookup gives no value.
            if (module.c()) {
                null
            } else (if (nullable) u_2.d.a(
                kc,
                typeArgs
            ) else u_2.c.a(
                kc,
                typeArgs
            )).getOrNull()
        }

        if (primitiveSerializer != null) return primitiveSerializer as KSerializer<Any?>

        val baseSerializer = if (typeArgs.isEmpty()) {
            v_2.d(kc)
                ?: module.b(
                    kc,
                    emptyList()
                ) ?: if (!y0_2.c(kc)) {
                null
            } else f_2(kc)
        } else {
            // Argument serializers come from v_2.e with failOnMissing passed through; if it
            // returns null, the whole result is null.
            v_2.e(
                module,
                typeArgs,
                failOnMissing
            )?.let { serializers ->
                v_2.a(
                    kc,
                    serializers,
                    w_2(typeArgs, 0)
                ) ?: module.b(
                    kc,
                    serializers
                ) ?: if (!y0_2.c(kc)) {
                    null
                } else f_2(kc)
            }
        }

        // Nullable wrapping applies only to the second stage, since the first stage already picks
        // its nullable variant itself.
        return baseSerializer?.let {
            if (nullable) S9.a_2.a(it) else it
        } as KSerializer<Any?>?
    }
}
