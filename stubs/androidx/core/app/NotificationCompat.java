// Stand-in for androidx.core's NotificationCompat: the Builder fields and calls the app uses, built
// into a platform Notification by build().
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;

import java.util.ArrayList;

/**
 * This stub's Builder has no setContentIntent, setNumber, setPriority, setColor or addAction,
 * unlike androidx, so callers write the public m-fields or mActions directly.
 */
public final class NotificationCompat {
    public static final int PRIORITY_HIGH = 1;

    private NotificationCompat() {
    }

    public static class Action {
        public final int icon;
        public final CharSequence title;
        public final PendingIntent actionIntent;

        public Action(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = Builder.limitCharSequenceLength(title);
            this.actionIntent = intent;
        }
    }

    public abstract static class Style {
    }

    /** Shows the whole content text when expanded. */
    public static class BigTextStyle extends Style {
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
        private final Context context;
        private Style style;
        private Bitmap largeIcon;
        public ArrayList<Action> mActions = new ArrayList<>();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mNumber;
        public int mPriority;
        public int mColor;
        public String mChannelId;
        public Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            this.context = context;
            mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
            mNotification.audioStreamType = Notification.STREAM_DEFAULT;
        }

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
                return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return cs;
        }

        public Builder setSmallIcon(int icon) {
            mNotification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }

        public Builder setWhen(long when) {
            mNotification.when = when;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public void setFlag(int mask, boolean value) {
            if (value) {
                mNotification.flags |= mask;
            } else {
                mNotification.flags &= ~mask;
            }
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setNumber(mNumber)
                    .setPriority(mPriority)
                    .setColor(mColor)
                    .setWhen(mNotification.when)
                    .setShowWhen(true)
                    .setLargeIcon(largeIcon);
            // Any Style other than BigTextStyle is ignored here. BigTextStyle shows the content
            // text because this stub's BigTextStyle has no bigText setter, unlike androidx, where
            // bigText supplies its own expanded text.
            if (style instanceof BigTextStyle) {
                builder.setStyle(new Notification.BigTextStyle().bigText(mContentText));
            }
            for (Action action : mActions) {
                builder.addAction(new Notification.Action(action.icon, action.title, action.actionIntent));
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            notification.sound = mNotification.sound;
            notification.audioStreamType = mNotification.audioStreamType;
            notification.audioAttributes = mNotification.audioAttributes;
            return notification;
        }

        /** The audio attributes helpers. */
        public static final class Api21Impl {
            private Api21Impl() {
            }

            public static AudioAttributes.Builder createBuilder() {
                return new AudioAttributes.Builder();
            }

            public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
                return builder.setContentType(contentType);
            }

            public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
                return builder.setUsage(usage);
            }

            public static AudioAttributes build(AudioAttributes.Builder builder) {
                return builder.build();
            }
        }
    }
}
