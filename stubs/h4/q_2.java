// Stand-in for a download verification status (obfuscated as h4.q_2).
package h4;

public enum q_2 {
    NOT_VERIFIED, VERIFIED
}
