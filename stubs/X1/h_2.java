// Stand-in for Glide's Preconditions (obfuscated as X1.h_2): only checkNotNull.
package X1;

public final class h_2 {
    private h_2() {
    }

    /** Returns arg, or throws NullPointerException(message) when it is null. */
    public static <T> T c(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
