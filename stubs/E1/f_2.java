// Stand-in for Glide's ArrayPool (obfuscated as E1.f_2): type only.
package E1;

public class f_2 {
}
