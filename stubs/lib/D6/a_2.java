// Stand-in for Firebase Performance's logger (obfuscated D6.a_2): d() gives the one logger, a(msg)
// logs at debug level under the tag FirebasePerformance.
package D6;

import android.util.Log;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {}

    public static a_2 d() {
        return INSTANCE;
    }

    public void a(String message) {
        Log.d("FirebasePerformance", message);
    }
}
