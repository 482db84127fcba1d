/*
 * Creates a channel-bound Notification.Builder and sets the options that build on it. Each method
 * forwards to NotificationCompatBuilderImpls and returns the builder it receives back.
 */
package compat;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompatBuilderImpls;

/** Made-up name of core's NotificationCompatBuilder.Api26Impl: forwards to it. */
public final class NotificationApi26 {
    private NotificationApi26() {
    }

    /**
     * The channel id ties every notification from this builder to that channel's sound and
     * importance settings.
     */
    public static Notification.Builder newBuilder(Context context, String channelId) {
        return NotificationCompatBuilderImpls.api26CreateBuilder(context, channelId);
    }

    /**
     * Expects one of Notification's GROUP_ALERT_ constants, which decide whether the summary or
     * the children make the alert.
     */
    public static Notification.Builder setGroupAlertBehavior(Notification.Builder builder, int groupAlertBehavior) {
        return NotificationCompatBuilderImpls.api26SetGroupAlertBehavior(builder, groupAlertBehavior);
    }

    /**
     * Expects one of Notification's BADGE_ICON_ constants: none, small or large.
     */
    public static Notification.Builder setBadgeIconType(Notification.Builder builder, int icon) {
        return NotificationCompatBuilderImpls.api26SetBadgeIconType(builder, icon);
    }

    /**
     * The text shown on the link to the app's notification settings.
     */
    public static Notification.Builder setSettingsText(Notification.Builder builder, CharSequence text) {
        return NotificationCompatBuilderImpls.api26SetSettingsText(builder, text);
    }

    /**
     * Links the notification to the launcher shortcut with this id.
     */
    public static Notification.Builder setShortcutId(Notification.Builder builder, String shortcutId) {
        return NotificationCompatBuilderImpls.api26SetShortcutId(builder, shortcutId);
    }

    /**
     * The duration is in milliseconds, so 60000 cancels the notification one minute after it is
     * posted.
     */
    public static Notification.Builder setTimeoutAfter(Notification.Builder builder, long durationMs) {
        return NotificationCompatBuilderImpls.api26SetTimeoutAfter(builder, durationMs);
    }
}
