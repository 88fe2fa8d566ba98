// Stand-in for androidx.core's NotificationCompat: only the Builder calls this app makes, built on E.t_2.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static class Builder {
        private final E.t_2 builder;

        public Builder(Context context, String channelId) {
            builder = new E.t_2(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            builder.u.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.e = E.t_2.b(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.f = E.t_2.b(text);
            return this;
        }

        public Notification build() {
            return builder.a();
        }
    }
}
