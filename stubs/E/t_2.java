// Stand-in for androidx.core's NotificationCompat.Builder (obfuscated as E.t_2): the fields the app
// sets, built into a platform Notification by a().
package E;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class t_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
    private final Context context;
    private r_2 style;
    public ArrayList<n_2> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int i;
    public int j;
    public int o;
    public String q;
    public long r;
    public Notification u = new Notification();
    public Bitmap largeIcon;

    public t_2(Context context, String channelId) {
        this.context = context;
        q = channelId;
        r = System.currentTimeMillis();
        u.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public static CharSequence b(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public t_2 f(r_2 style) {
        this.style = style;
        return this;
    }

    public void d(int mask, boolean value) {
        if (value) {
            u.flags |= mask;
        } else {
            u.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, q)
                .setSmallIcon(u.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setNumber(i)
                .setPriority(j)
                .setColor(o)
                .setWhen(r)
                .setShowWhen(true)
                .setLargeIcon(largeIcon);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(f));
        }
        for (n_2 action : b) {
            builder.addAction(new Notification.Action(action.icon, action.title, action.actionIntent));
        }
        Notification notification = builder.build();
        notification.flags |= u.flags;
        notification.sound = u.sound;
        notification.audioStreamType = u.audioStreamType;
        notification.audioAttributes = u.audioAttributes;
        return notification;
    }
}
