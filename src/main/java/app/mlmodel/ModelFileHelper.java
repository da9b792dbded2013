/*
 * Its only code is a static initializer that creates a GmsLogger tagged ModelFileHelper when the
 * class loads and keeps no reference to it.
 */
package app.mlmodel;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;

@KeepForSdk
public final class ModelFileHelper {

    static {
        new GmsLogger("ModelFileHelper", "");
    }
}
