// Stand-in for Glide's BitmapPool (obfuscated as E1.a_2): type only.
package E1;

public class a_2 {
}
