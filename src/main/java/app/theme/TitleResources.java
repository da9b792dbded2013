/*
 * Maps a title index to a string from the Context held by the composition. Indices 0 to 6 each
 * select one fixed string resource, and any other index, such as -1 or 7, returns an empty string
 * rather than throwing.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class TitleResources {
    public static final String getTitleForIndex(Composer composer, int targetIndex) {
        composer.z(AndroidCompositionLocals_androidKt.a_5);
        Context context = (Context) composer.z(AndroidCompositionLocals_androidKt.b_4);
        Resources res = context.getResources();
        // The chain tests indices in order and stops at the first match. actionButton asks for
        // index 1.
        String result = IntEquality.isEqual(targetIndex, 0) ? res.getString(2131886574) : (IntEquality.isEqual(targetIndex, 1) ? res.getString(2131886183) : (IntEquality.isEqual(targetIndex, 2) ? res.getString(2131886184) : (IntEquality.isEqual(targetIndex, 3) ? res.getString(2131886248) : (IntEquality.isEqual(targetIndex, 4) ? res.getString(2131886272) : (IntEquality.isEqual(targetIndex, 5) ? res.getString(2131886657) : (IntEquality.isEqual(targetIndex, 6) ? res.getString(2131886656) : ""))))));
        return result;
    }
}
