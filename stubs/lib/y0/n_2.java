// Stand-in for Jetpack Compose UI vector graphics (androidx.compose.ui.graphics.vector.VectorKt)
// under the obfuscated name y0.n_2 that the decompiled callers use.
package y0;

import kotlin.collections.EmptyList;

public final class n_2 {
    /** EmptyPath: a path with no nodes. */
    public static final EmptyList a = EmptyList.INSTANCE;

    private n_2() {
    }
}
