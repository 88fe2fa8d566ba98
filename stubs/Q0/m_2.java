// Stand-in for a logger (obfuscated as Q0.m_2): the obfuscator stripped the message, so a fixed line is logged.
package Q0;

import android.util.Log;

public final class m_2 {
    private static final String TAG = "AppLog";

    private m_2() {
    }

    public static void a() {
        Log.v(TAG, "event m");
    }
}
