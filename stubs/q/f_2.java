// Stand-in for Custom Tabs' CustomTabsServiceConnection (obfuscated as q.f_2): only the members this app calls.
package q;

import android.content.Context;
import android.content.ServiceConnection;

public abstract class f_2 implements ServiceConnection {
    /** Application context the connection was bound with. */
    public Context a;
}
