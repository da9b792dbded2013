/*
 * Function2 that replays one PlaceEditScreen.PlaceEditContent call: the constructor captures
 * title, subtitle, placeId, components, onChange, modifier and changed, and invoke passes them
 * along with the given composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.PlaceActions;
import se.lordevik.entities.PlaceComponents;
import app.runtime.ChangedFlagsUtil;

public final class PlaceComponentsScreenContent implements Function2 {
   public final String title;
   public final String subtitle;
   public final String placeId;
   public final PlaceComponents components;
   public final Function1 onChange;
   public final PlaceActions modifier;
   public final int changed;

   public PlaceComponentsScreenContent(String title, String subtitle, String placeId, PlaceComponents components, Function1 onChange, PlaceActions modifier, int changed) {
      this.title = title;
      this.subtitle = subtitle;
      this.placeId = placeId;
      this.components = components;
      this.onChange = onChange;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // changedArg is unboxed, so it must be a non-null Integer, but its value is dropped; the
      // flags come only from the stored changed with bit 0 set, so 6 becomes 7 before
      // ChangedFlagsUtil.update.
      int flags = ChangedFlagsUtil.update(this.changed | 1);
      PlaceEditScreen.PlaceEditContent(this.title, this.subtitle, this.placeId, this.components, this.onChange, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
