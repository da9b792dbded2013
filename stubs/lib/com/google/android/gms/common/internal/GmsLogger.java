// Stand-in for Google Play services common: GmsLogger, a tagged android.util.Log wrapper.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    private final String tag;
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        // Cuts tags past 23 characters; the public class throws instead.
        this.tag = tag.length() > 23 ? tag.substring(0, 23) : tag;
        this.prefix = prefix == null ? "" : prefix;
    }

    public void d(String tag, String message) {
        Log.d(this.tag, prefix + message);
    }

    public void e(String tag, String message, Throwable t) {
        Log.e(this.tag, prefix + message, t);
    }
}
