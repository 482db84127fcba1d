/*
 * Gives code outside androidx.core.app access to the package-private
 * NotificationCompatBuilder.Api20Impl to Api29Impl helpers. Every method hands its arguments to
 * one helper and returns the platform Notification.Builder that helper returns, so calls can be
 * chained. The number in each name is the API level of the wrapped platform call, so callers check
 * Build.VERSION.SDK_INT against it first, because older releases lack that call.
 */
package androidx.core.app;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;

/**
 * Adapter (ours) that lets the made-up compat.NotificationApi* names reach the package-private
 * NotificationCompatBuilder.Api*Impl helpers that NotificationCompat.Builder.build uses.
 */
public final class NotificationCompatBuilderImpls {
    /**
     * Static access only; no instance is made.
     */
    private NotificationCompatBuilderImpls() {
    }

    public static Notification.Builder api20SetGroup(Notification.Builder builder, String groupKey) {
        return NotificationCompatBuilder.Api20Impl.setGroup(builder, groupKey);
    }

    public static Notification.Builder api20SetGroupSummary(Notification.Builder builder, boolean isGroupSummary) {
        return NotificationCompatBuilder.Api20Impl.setGroupSummary(builder, isGroupSummary);
    }

    public static Notification.Builder api20SetLocalOnly(Notification.Builder builder, boolean localOnly) {
        // Local-only notifications stay on this device and are not bridged to others, such as
        // paired wearables.
        return NotificationCompatBuilder.Api20Impl.setLocalOnly(builder, localOnly);
    }

    public static Notification.Builder api20SetSortKey(Notification.Builder builder, String sortKey) {
        // Within a group, notifications are ordered by comparing their sort keys as strings.
        return NotificationCompatBuilder.Api20Impl.setSortKey(builder, sortKey);
    }

    public static Notification.Builder api21AddPerson(Notification.Builder builder, String uri) {
        return NotificationCompatBuilder.Api21Impl.addPerson(builder, uri);
    }

    public static Notification.Builder api21SetCategory(Notification.Builder builder, String category) {
        return NotificationCompatBuilder.Api21Impl.setCategory(builder, category);
    }

    public static Notification.Builder api21SetColor(Notification.Builder builder, int argb) {
        // argb packs alpha, red, green and blue into one int, with alpha in the top byte.
        return NotificationCompatBuilder.Api21Impl.setColor(builder, argb);
    }

    public static Notification.Builder api21SetVisibility(Notification.Builder builder, int visibility) {
        return NotificationCompatBuilder.Api21Impl.setVisibility(builder, visibility);
    }

    public static Notification.Builder api21SetPublicVersion(Notification.Builder builder, Notification notification) {
        // The given notification is what a secure lock screen shows instead when visibility is
        // private.
        return NotificationCompatBuilder.Api21Impl.setPublicVersion(builder, notification);
    }

    public static Notification.Builder api21SetSound(Notification.Builder builder, Uri sound, Object audioAttributes) {
        // audioAttributes travels as Object, matching the helper's parameter.
        return NotificationCompatBuilder.Api21Impl.setSound(builder, sound, audioAttributes);
    }

    public static Notification.Builder api23SetLargeIcon(Notification.Builder builder, Icon icon) {
        return NotificationCompatBuilder.Api23Impl.setLargeIcon(builder, icon);
    }

    public static Notification.Builder api24SetRemoteInputHistory(Notification.Builder builder, CharSequence[] text) {
        return NotificationCompatBuilder.Api24Impl.setRemoteInputHistory(builder, text);
    }

    public static Notification.Builder api26CreateBuilder(Context context, String channelId) {
        // Unlike the setters, this returns a new builder bound to channelId, and on API 26 or
        // later a notification whose channel does not exist is not shown.
        return NotificationCompatBuilder.Api26Impl.createBuilder(context, channelId);
    }

    public static Notification.Builder api26SetGroupAlertBehavior(Notification.Builder builder, int groupAlertBehavior) {
        // Decides which notifications of a group alert: the summary, the children or all.
        return NotificationCompatBuilder.Api26Impl.setGroupAlertBehavior(builder, groupAlertBehavior);
    }

    public static Notification.Builder api26SetBadgeIconType(Notification.Builder builder, int icon) {
        return NotificationCompatBuilder.Api26Impl.setBadgeIconType(builder, icon);
    }

    public static Notification.Builder api26SetSettingsText(Notification.Builder builder, CharSequence text) {
        return NotificationCompatBuilder.Api26Impl.setSettingsText(builder, text);
    }

    public static Notification.Builder api26SetShortcutId(Notification.Builder builder, String shortcutId) {
        return NotificationCompatBuilder.Api26Impl.setShortcutId(builder, shortcutId);
    }

    public static Notification.Builder api26SetTimeoutAfter(Notification.Builder builder, long durationMs) {
        // After durationMs milliseconds the system cancels the notification if it is still
        // showing.
        return NotificationCompatBuilder.Api26Impl.setTimeoutAfter(builder, durationMs);
    }

    public static Notification.Builder api29SetAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        // allowed controls whether the system may add its own suggested actions.
        return NotificationCompatBuilder.Api29Impl.setAllowSystemGeneratedContextualActions(builder, allowed);
    }

    public static Notification.Builder api29SetBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata data) {
        // Bubble metadata lets the notification open as a floating bubble where the platform
        // supports it.
        return NotificationCompatBuilder.Api29Impl.setBubbleMetadata(builder, data);
    }
}
