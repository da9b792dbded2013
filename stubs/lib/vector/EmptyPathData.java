// Stand-in for Jetpack Compose UI vector graphics (androidx.compose.ui.graphics.vector.VectorKt's
// EmptyPath) under the invented name vector.EmptyPathData that the decompiled callers use.
package vector;

import kotlin.collections.EmptyList;

public final class EmptyPathData {
    /** EmptyPath: a path with no nodes. */
    public static final EmptyList empty = EmptyList.INSTANCE;
    /** The same EmptyPath, as some callers name it. */
    public static final EmptyList EMPTY_PATH = EmptyList.INSTANCE;

    private EmptyPathData() {
    }
}
