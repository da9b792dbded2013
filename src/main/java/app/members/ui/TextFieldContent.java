/*
 * Composable content lambda that renders an outlined text field. The field shows value, takes its
 * label from LabelContent(value), uses options from KeyboardOptions.a(7), and uses keyboard
 * actions whose first slot holds a KeyboardDoneAction kept between passes. The sheet, the value
 * and both callbacks are captured at construction and read on every pass, so new inputs need a new
 * instance.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import app.composition.ComposableLambdaFactory;
import app.credentials.CredentialsStore;
import app.keyboard.KeyboardActions;
import app.keyboard.KeyboardOptions;
import app.layout.overlay.OutlinedTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    public final CredentialsStore sheet;
    public final Function1<String, Unit> onValueChange;
    public final String value;
    public final Function1<String, Unit> onDone;
    public final MutableState<Boolean> expandedState;


    public TextFieldContent(CredentialsStore sheet, Function1<? super String, Unit> onValueChange, String value, Function1<? super String, Unit> onDone, MutableState<Boolean> expandedState) {
        this.sheet = sheet;
        // Both callbacks arrive with wildcard types and are narrowed by unchecked casts.
        // onValueChange is used only to build the KeyboardDoneAction, and onDone is used only as
        // the second argument of the text field call.
        this.onValueChange = (Function1<String, Unit>) onValueChange;
        this.value = value;
        this.onDone = (Function1<String, Unit>) onDone;
        this.expandedState = expandedState;
    }


    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((changed & 3) == 2 &&
                composer.s()) {
            composer.y();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.g_2.f(Modifier.a_2.b, 8);
            KeyboardOptions keyboardOptions = KeyboardOptions.a(7);
            composer.M(1579975260);
            CredentialsStore credentialsStore = this.sheet;
            boolean l1 = composer.l(credentialsStore);
            Function1<String, Unit> function1 = this.onValueChange;
            boolean l2 = composer.L(function1);
            String str = this.value;
            boolean l3 = composer.L(str);
            // Reuse the remembered keyboard action unless one of its inputs changed
            Object cached = composer.f();
            // The sheet, onValueChange and value feed l1, l2 and l3. expandedState is captured but
            // not compared, so a new KeyboardDoneAction replaces the old one only when one of
            // those three flags is true or the cached value equals Composer.a_2.a.
            if (l1 | l2 | l3 || cached == Composer.a_2.a) {
                cached = new KeyboardDoneAction(credentialsStore, function1, str, this.expandedState);
                composer.E(cached);
            }
            Function1 doneAction = (Function1) cached;
            composer.D();
            // The done action occupies the first KeyboardActions argument, and the next two are
            // null.
            KeyboardActions keyboardActions = new KeyboardActions(doneAction, null, null, 62);
            String str1 = this.value;
            // value is read once into str1 and used both for the label lambda and as the field's
            // text, so on any given pass the label and the shown text come from the same string.
            ComposableLambda label = ComposableLambdaFactory.composableLambda(613846320, composer, new LabelContent(str1));
            OutlinedTextField.outlinedTextField(str1, onDone, modifier,
                    false, false,
                    null, null, (Function2) label, null, null, null,
                    null, null, false, null,
                    keyboardOptions, keyboardActions, false,
                    0, 0, null, null, null, composer, 12583296, 0, 0, 8290168);
        }
        return Unit.INSTANCE;
    }
}
