// Stand-in for a Glide engine piece (obfuscated as D1.r_2): type only.
package D1;

public class r_2 {
}
