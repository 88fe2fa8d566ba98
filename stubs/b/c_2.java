// Stand-in for Custom Tabs' ICustomTabsService (obfuscated as b.c_2): a type only.
package b;

public interface c_2 {
}
