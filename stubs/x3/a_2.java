// Stand-in for a data cache (obfuscated as x3.a_2): type with a no-arg constructor only.
package x3;

public class a_2 {
}
