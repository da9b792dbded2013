/*
 * Emits one node for a member by hand. It gets a measure policy from D.Z_2.a, creates or reuses
 * the node, and writes the policy, composition locals, key hash and modifier into it. It then
 * composes the picture through app.layout.Z_2.a and the display name through D6_2.b.
 */
package app.members.ui

import V.D6_2
import V.J6_2
import V.K6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import se.lordevik.entities.ProjectMember

class MemberRowContent(val member: ProjectMember) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed is 2 and the composer is skipping, the body is skipped; a changed of 0 or 3
        // recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row node holding the member picture and the display name
            val verticalAlignment = l0.c_2.a_2.k
            val measurePolicy = D.Z_2.a(D.d_2.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val rowModifier = androidx.compose.ui.c_2.c(composer, Modifier)
            val constructor = K0.g_2.a_2.b_4
            // Y.j_2.c runs first when the applier is not a Y.f_2.
            if (composer.applier !is Y.f_2) {
                Y.j_2.c()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // taken with useNode.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Y.A1_2.a(composer, measurePolicy, K0.g_2.a_2.g_4)
            Y.A1_2.a(composer, localMap, K0.g_2.a_2.f_4)
            val setCompositeKeyHash = K0.g_2.a_2.j
            // The key hash is written on insert or when it differs from the remembered value, so
            // an unchanged hash skips the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                w.T_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Y.A1_2.a(composer, rowModifier, K0.g_2.a_2.d_4)
            val pictureModifier = p0.h_2.a(
                androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.m(Modifier, 48.0f), 4.0f),
                K.f_2.a
            )
            app.layout.Z_2.a(u3.o_2.a(member.picture, composer), null, pictureModifier, null, I0.h_2.a_2.a, 0.0f, null, composer, 24624, 104)
            val text = member.displayName.toString()
            val style = (composer.consume(K6_2.a_5) as J6_2).j
            D6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
            // Closes the node begun by startReusableNode; the picture and text emitted in between
            // become its children.
            composer.endNode()
        }
    }
}
