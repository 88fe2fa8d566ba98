// Stand-in for Custom Tabs' CustomTabsSession (obfuscated as q.g_2): holds what the session was built from.
package q;

import android.app.PendingIntent;
import android.content.ComponentName;

public class g_2 {
    public final b.c_2 service;
    public final e_2 callback;
    public final ComponentName componentName;
    /** Session id, null when none was given. */
    public final PendingIntent sessionId;

    public g_2(b.c_2 service, e_2 callback, ComponentName componentName, PendingIntent sessionId) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.sessionId = sessionId;
    }
}
