// Stand-in for a Glide engine piece (obfuscated as D1.v_2): type only.
package D1;

public class v_2 {
}
