// Stand-in for a format cache (obfuscated as N3.a_2): type with a no-arg constructor only.
package N3;

public class a_2 {
}
