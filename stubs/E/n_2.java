// Stand-in for androidx.core's NotificationCompat.Action (obfuscated as E.n_2).
package E;

import android.app.PendingIntent;

public class n_2 {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public n_2(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = t_2.b(title);
        this.actionIntent = actionIntent;
    }
}
