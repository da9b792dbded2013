/*
 * Builds two composable lambdas once, in the static initializer, and wraps each in an a_2 together
 * with a fixed numeric key. The first lambda draws PlaceScreens.ProjectPlaceEditor from a
 * PlaceComponents built with null arguments, a PlaceActions, and an update callback. It looks up
 * each callback through the composer before building it. The second lambda, published as
 * iconContent, draws one icon from IconSource.image(). Both lambdas use the same check on their
 * int argument before drawing.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;

import app.checklist4.MemoKt;
import app.compose.PlaceActions;
import app.icons.IconSource;
import app.layout.overlay.IconComponent;

import g0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import se.lordevik.entities.PlaceComponents;

public final class ComposableSingletons {

    /**
     * Only the icon lambda is stored. Because it is built at class load and is static final, every
     * caller gets the same instance.
     */
    public static final a_2 iconContent;

    static {
        // the editor lambda is created but not kept
        new a_2(-437150664, new Function2() {
            @Override
            public final Object invoke(Object value, Object obj) {
                Composer composer = (Composer) value;
                // The body is bypassed through composer.y() only when the low two bits of the
                // flags equal 2 and composer.s() is true. For example, flags 6 gives 6 & 3 = 2,
                // while flags 3 gives 3 and always draws.
                if ((((Number) obj).intValue() & 3) == 2 && composer.s()) {
                    composer.y();
                } else {
                    PlaceComponents placeComponents = new PlaceComponents(null, null, null, null, null, 31, null);
                    // composer.M here is paired with composer.D below. Each bracketed block must
                    // keep that pairing and order.
                    composer.M(-30113252);
                    Object selectValue = composer.f();
                    Composer$a_2$a composerKey = Composer.a_2.a;
                    // A new lambda is built only when the value read back equals the
                    // Composer.a_2.a marker, and then it is handed to composer.E. Otherwise the
                    // returned object is cast and reused.
                    if (selectValue == composerKey) {
                        selectValue = new PlaceSelectLambda(2, null);
                        composer.E(selectValue);
                    }
                    Function2 select = (Function2) selectValue;
                    // MemoKt.remember's result is tested against the same marker as composer.f()
                    // above.
                    Object editValue = MemoKt.remember(composer, -30111044);
                    if (editValue == composerKey) {
                        editValue = new PlaceEditLambda(2, null);
                        composer.E(editValue);
                    }
                    Function2 edit = (Function2) editValue;
                    Object catalogValue = MemoKt.remember(composer, -30108572);
                    if (catalogValue == composerKey) {
                        catalogValue = new PlaceCatalogLambda(3, null);
                        composer.E(catalogValue);
                    }
                    Function3 catalog = (Function3) catalogValue;
                    composer.D();
                    // The three callbacks are bundled in select, edit, catalog order.
                    PlaceActions placeActions = new PlaceActions(select, edit, catalog);
                    composer.M(-30116676);
                    Object updateValue = composer.f();
                    if (updateValue == composerKey) {
                        updateValue = new PlaceUpdateLambda();
                        composer.E(updateValue);
                    }
                    Function1 update = (Function1) updateValue;
                    composer.D();
                    // The update callback goes in as the third argument, beside the action bundle.
                    PlaceScreens.ProjectPlaceEditor(placeComponents, placeActions, update, composer, 384);
                }
                return Unit.INSTANCE;
            }
        }, false);
        iconContent = new a_2(513664454, new Function2() {
            @Override
            public final Object invoke(Object value, Object obj) {
                Composer composer = (Composer) value;
                if ((((Number) obj).intValue() & 3) == 2 && composer.s()) {
                    composer.y();
                } else {
                    // The flags argument of this lambda is not consulted when drawing the icon.
                    IconComponent.Icon(IconSource.image(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }, false);
    }
}
