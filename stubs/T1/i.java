// Stand-in for a Glide piece (obfuscated as T1.i): type only.
package T1;

public class i {
}
