/*
 * Composable content that draws a SurfaceComposables.surface holding an ImagePickerCard. It passes
 * on the Uri list, modifier, selection callback, media items, dismiss callback and visibility
 * state unchanged. The items list is accepted as an ArrayList and cast back to ArrayList before
 * use, so the field must only ever hold an ArrayList or the cast fails. The outer surface gets a
 * modifier built from Modifier.Companion, while the stored modifier goes to the card.
 */
package app.members.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.media.MediaEvents;
import kotlinx.collections.immutable.PersistentList;

import app.layout.overlay.SurfaceComposables;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UriListContentHost implements Function2 {
    public final PersistentList<Uri> uris;
    public final Modifier modifier;
    public final Function1<Uri, Unit> onUriSelected;
    public final List<MediaEvents.MediaItemSelected> items;
    public final Function0<Unit> onDismiss;
    public final MutableState<Boolean> visibleState;

    public UriListContentHost(PersistentList uris, Modifier modifier, Function1 onUriSelected, ArrayList items, Function0 onDismiss, MutableState visibleState) {
        this.uris = uris;
        this.modifier = modifier;
        this.onUriSelected = onUriSelected;
        this.items = items;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // If the low two bits are 2 and the composer allows skipping, the earlier surface is kept;
        // this happens for masks such as 2 or 6.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = androidx.compose.foundation.layout.i_2.d(Modifier.Companion, 1.0F);
            // The fields are copied to locals before the card is built, and the card captures
            // those values for this composition.
            MutableState<Boolean> visibleState = this.visibleState;
            ArrayList<MediaEvents.MediaItemSelected> items = (ArrayList) this.items;
            PersistentList<Uri> uris = this.uris;
            Modifier modifier = this.modifier;
            Function1<Uri, Unit> onUriSelected = this.onUriSelected;
            Function0<Unit> onDismiss = this.onDismiss;
            SurfaceComposables.surface(
                    fillWidth, null, null, null, null, g0.b_2.d(-76878082, composer, new ImagePickerCard(uris, modifier, onUriSelected, items, onDismiss, visibleState)), composer, 196614, 30);
        }
        return Unit.INSTANCE;
    }
}
