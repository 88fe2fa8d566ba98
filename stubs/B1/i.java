// Stand-in for Glide's Options (obfuscated as B1.i): type only.
package B1;

public class i {
}
