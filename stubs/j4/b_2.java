// Stand-in for an unknown library type (obfuscated as j4.b_2): type only.
package j4;

public class b_2 {
}
