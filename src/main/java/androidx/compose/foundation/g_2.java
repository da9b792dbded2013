package androidx.compose.foundation;

import app.company.selection.SemanticsOwnerHandle;

import androidx.compose.ui.Modifier;

public final class g_2 {
    public static Modifier a(Modifier modifier, SemanticsOwnerHandle handle) {
        // Adds hover tracking tied to the given handle.
        HoverableElement hoverableElement = new HoverableElement(handle);
        return modifier.d(hoverableElement);
    }
}
