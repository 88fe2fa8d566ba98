// Stand-in for the callback wrapper that Custom Tabs hands the service (an unnamed
// ICustomTabsCallback.Stub, obfuscated as q.e_2): holds the app's callback.
package q;

import androidx.browser.customtabs.CustomTabsCallback;

public class e_2 {
    public final CustomTabsCallback callback;

    public e_2(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
