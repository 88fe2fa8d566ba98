// Stand-in for a Timber-like logger (obfuscated as A6.a_2): the obfuscator stripped the messages, so fixed lines are logged.
package A6;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "AppLog";

    private a_2() {
    }

    public static void a() {
        Log.v(TAG, "event a");
    }

    public static void b() {
        Log.v(TAG, "event b");
    }
}
