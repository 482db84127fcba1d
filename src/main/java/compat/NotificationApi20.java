/*
 * Static setters for a Notification.Builder's grouping, local-only and sort-key options. Each
 * forwards to NotificationCompatBuilderImpls and returns the builder it gets back, so calls can be
 * chained.
 */
package compat;

import android.app.Notification;

import androidx.core.app.NotificationCompatBuilderImpls;

/** Made-up name of core's NotificationCompatBuilder.Api20Impl: forwards to it. */
public final class NotificationApi20 {
    private NotificationApi20() {
    }

    /**
     * Notifications that share a groupKey are bundled together.
     */
    public static Notification.Builder setGroup(Notification.Builder builder, String groupKey) {
        return NotificationCompatBuilderImpls.api20SetGroup(builder, groupKey);
    }

    /**
     * Marks this notification as the summary that stands for its group.
     */
    public static Notification.Builder setGroupSummary(Notification.Builder builder, boolean isGroupSummary) {
        return NotificationCompatBuilderImpls.api20SetGroupSummary(builder, isGroupSummary);
    }

    /**
     * A local-only notification is not bridged to other connected devices.
     */
    public static Notification.Builder setLocalOnly(Notification.Builder builder, boolean localOnly) {
        return NotificationCompatBuilderImpls.api20SetLocalOnly(builder, localOnly);
    }

    /**
     * The sort key orders notifications by string comparison.
     */
    public static Notification.Builder setSortKey(Notification.Builder builder, String sortKey) {
        return NotificationCompatBuilderImpls.api20SetSortKey(builder, sortKey);
    }
}
