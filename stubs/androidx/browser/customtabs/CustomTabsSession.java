// Stand-in for Custom Tabs' CustomTabsSession: holds what the session was built from.
package androidx.browser.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

/**
 * Fields are public here, while the library keeps them private.
 */
public class CustomTabsSession {
    public final ICustomTabsService service;
    public final q.e_2 callback;
    public final ComponentName componentName;
    /** Session id, null when none was given. */
    public final PendingIntent sessionId;

    public CustomTabsSession(ICustomTabsService service, q.e_2 callback, ComponentName componentName,
                             PendingIntent sessionId) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.sessionId = sessionId;
    }
}
