// Stand-in for Custom Tabs' CustomTabsCallback (obfuscated as q.a_2): a type only.
package q;

public class a_2 {
    public a_2() {
    }
}
