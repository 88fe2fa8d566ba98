// Stand-in for androidx.core's NotificationCompat.BigTextStyle (obfuscated as E.r_2): shows the
// whole content text when expanded.
package E;

public class r_2 {
}
