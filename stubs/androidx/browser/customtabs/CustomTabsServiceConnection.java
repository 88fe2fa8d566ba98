// Stand-in for Custom Tabs' CustomTabsServiceConnection: only the members this app calls.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Unlike the library, onServiceConnected stays abstract and there is no
 * onCustomTabsServiceConnected.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context applicationContext;

    /** Application context the connection was bound with. */
    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
