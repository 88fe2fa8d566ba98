// Stand-in for Custom Tabs' CustomTabsCallback: a type only.
package androidx.browser.customtabs;

/**
 * Unlike the library class, it has no event methods such as onNavigationEvent.
 */
public class CustomTabsCallback {
    public CustomTabsCallback() {
    }
}
