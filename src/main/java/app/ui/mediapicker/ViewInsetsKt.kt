/*
 * Installs an insets listener built from the handlers only on API 35 or newer; older devices keep
 * their default handling.
 */
package app.ui.mediapicker

import android.os.Build
import android.view.View

fun View.applyInsetsListener(vararg list: InsetsHandler) {
    if (Build.VERSION.SDK_INT >= 35) {
        setOnApplyWindowInsetsListener(InsetsApplier(list))
    }
}
