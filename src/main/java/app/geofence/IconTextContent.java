/*
 * Compose content lambda that shows the held icon's content description as a Material text,
 * resolving the string from the icon's resource id on each composition that is not skipped.
 */
package app.geofence;

import app.layout.overlay.MaterialText;
import resources.StringResources;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextContent implements Function2 {
    public final NavIcon icon;

    public IconTextContent(NavIcon navIcon) {
        this.icon = navIcon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Only the resolved string and the composer are meaningful here; every other Text
            // argument is passed as null, zero or false.
            MaterialText.Text(StringResources.stringResource(composer, this.icon.contentDescriptionResId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
