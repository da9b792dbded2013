/*
 * Card picks defaults and forwards to CardBody, which passes onClick, properties and a
 * CardBodyLambda to l1.k_2.a. Card merges content2 and content into a CardHeaderLambda for
 * CardBody's content slot and shifts content3 and content4 up one position. In its defaults branch
 * it replaces modifier, shape, both colors and properties. Both functions give their stored update
 * object the original changed.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardComposables {
    public static final void Card(Function0 onClick, g0.a_2 content, Modifier modifier, Function2 content2, Function2 content3, Function2 content4, Shape shape, long containerColor, long contentColor, l1.G_2 properties, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.p(-606536823);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (composerImpl.l(onClick) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composerImpl.l(content) ? 32 : 16);
        }
        // modifier's slot is always marked 384 without checking the value, and properties likewise
        // always gets 805306368.
        dirty |= 384;
        if ((changed & 3072) == 0) {
            dirty |= (composerImpl.l(content2) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (composerImpl.l(content3) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            dirty |= (composerImpl.l(content4) ? 131072 : 65536);
        }
        // shape, containerColor and contentColor get their lower slot bit (524288, 4194304,
        // 33554432) without any check when the caller left the slot at zero.
        if ((changed & 1572864) == 0) {
            dirty |= 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= 33554432;
        }
        dirty |= 805306368;
        Modifier cardModifier;
        Shape cardShape;
        l1.G_2 cardProperties;
        if ((dirty & 306783379) == 306783378 && composerImpl.s()) {
            composerImpl.y();
            cardModifier = modifier;
            cardShape = shape;
            cardProperties = properties;
        } else {
            composerImpl.v0();
            int defaults;
            if ((changed & 1) != 0 && !composerImpl.g0()) {
                composerImpl.y();
                defaults = dirty & 0xf007ffff;
                cardModifier = modifier;
                cardShape = shape;
                cardProperties = properties;
            } else {
                // Every value here overrides what the caller passed, including both color
                // arguments. contentColor is derived from the surface color just chosen.
                cardModifier = Modifier.Companion.b;
                cardShape = ((ShapeDefaults) composerImpl.z(ShapeLocals.localShapes)).medium;
                containerColor = ((Colors) composerImpl.z(LocalColors.localColors)).surface();
                contentColor = LocalColors.contentColorFor(containerColor, composerImpl);
                defaults = dirty & 0xf007ffff;
                cardProperties = new l1.G_2(0);
            }
            composerImpl.Y();
            g0.a_2 cardHeaderLambda = g0.b_2.d(-1849673151, composerImpl, new CardHeaderLambda(content2, content));
            int shifted = defaults >> 3;
            // The shift by 3 moves each Card slot down one place to match CardBody's parameters.
            // content3 reaches slot 3 via 7168, content4 slot 4 via 57344, and properties moves
            // from bits 28-30 to 25-27 via 234881024. onClick and modifier keep masks 14 and 896,
            // the header slot gets 48, and shape and colors get zero.
            CardBody(onClick, cardHeaderLambda, cardModifier, content3, content4, cardShape, containerColor, contentColor, cardProperties, composerImpl, defaults & 14 | 48 | defaults & 896 | shifted & 7168 | shifted & 57344 | shifted & 234881024);
        }
        Y.J0_2 scopeUpdate = composerImpl.b0();
        if (scopeUpdate != null) {
            // Captures the card* locals and the possibly replaced colors, so the chosen defaults
            // travel with the update object.
            scopeUpdate.d = new CardUpdate(onClick, content, cardModifier, content2, content3, content4, cardShape, containerColor, contentColor, cardProperties, changed);
        }
    }

    public static final void CardBody(Function0 onClick, g0.a_2 content, Modifier modifier, Function2 content2, Function2 content3, Shape shape, long containerColor, long contentColor, l1.G_2 properties, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.p(1035523925);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= (composerImpl.l(onClick) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composerImpl.l(content) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composerImpl.L(modifier) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composerImpl.l(content2) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (composerImpl.l(content3) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            dirty |= (composerImpl.L(shape) ? 131072 : 65536);
        }
        if ((changed & 1572864) == 0) {
            dirty |= (composerImpl.j(containerColor) ? 1048576 : 524288);
        }
        if ((changed & 12582912) == 0) {
            dirty |= (composerImpl.j(contentColor) ? 8388608 : 4194304);
        }
        if ((changed & 100663296) == 0) {
            dirty |= (composerImpl.L(properties) ? 67108864 : 33554432);
        }
        // 38347923 is bit 0 plus the lower bit of CardBody's nine slots, and 38347922 is the same
        // without bit 0.
        if ((dirty & 38347923) == 38347922 && composerImpl.s()) {
            composerImpl.y();
        } else {
            composerImpl.v0();
            if ((changed & 1) != 0 && !composerImpl.g0()) {
                composerImpl.y();
            }
            composerImpl.Y();
            // dirty >> 21 & 112 moves properties from bits 25-27 to the second slot, matching its
            // position here. For example, 67108864 becomes 32. 384 marks the lambda's third slot.
            l1.k_2.a(onClick, properties, g0.b_2.d(-1787418772, composerImpl, new CardBodyLambda(content, modifier, content2, content3, shape, containerColor, contentColor)), composerImpl, dirty & 14 | 384 | dirty >> 21 & 112, 0);
        }
        Y.J0_2 scopeUpdate = composerImpl.b0();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CardBodyUpdate(onClick, content, modifier, content2, content3, shape, containerColor, contentColor, properties, changed);
        }
    }
}
