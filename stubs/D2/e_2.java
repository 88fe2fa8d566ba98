// Stand-in for androidx.dynamicanimation's AnimationCallbackDispatcher (obfuscated as D2.e_2): type only.
package D2;

public class e_2 {
}
