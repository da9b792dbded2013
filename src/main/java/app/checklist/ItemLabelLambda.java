/*
 * Shows the title of the captured ProjectChecklistViewData through MaterialText.text. It uses the
 * titleStyle of the TextStyleSet obtained from composer2.z(LocalTypography.local). The title is
 * read on each invoke, so a changed title shows on the next call.
 */
package app.checklist;

import app.layout.overlay.MaterialText;
import app.layout.overlay.TextStyleSet;
import app.layout.overlay.LocalTypography;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLabelLambda implements Function2 {

  public final ProjectChecklistViewData state;

  public ItemLabelLambda(ProjectChecklistViewData state) {
    this.state = state;
  }

  public final Object invoke(Object composer, Object $changed) {
    int i = ((Number) $changed).intValue();
    Composer composer2 = (Composer) composer;
    int i2 = i & 3;
    // As in the other content lambdas here, drawing is replaced by composer2.y() only when
    // $changed & 3 equals 2 and composer2.s() is true.
    if (i2 != 2 || !composer2.s()) {
      String str = this.state.title;
      TextStyleSet textStyleSet = (TextStyleSet) composer2.z(LocalTypography.local);
      MaterialText.text(
        str,
        null,
        0,
        0,
        null,
        null,
        null,
        0,
        null,
        null,
        0,
        0,
        false,
        0,
        0,
        null,
        textStyleSet.titleStyle,
        composer2,
        0,
        0,
        65534
      );
    } else {
      composer2.y();
    }

    return Unit.INSTANCE;
  }
}
