/*
 * Static setters for contextual actions and bubble metadata. Each forwards to
 * NotificationCompatBuilderImpls and returns the builder for chaining.
 */
package compat;

import android.app.Notification;

import androidx.core.app.NotificationCompatBuilderImpls;

/** Made-up name of core's NotificationCompatBuilder.Api29Impl: forwards to it. */
public final class NotificationApi29 {
    private NotificationApi29() {
    }

    /**
     * When allowed is false, the system may not add its own suggested actions to this
     * notification.
     */
    public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        return NotificationCompatBuilderImpls.api29SetAllowSystemGeneratedContextualActions(builder, allowed);
    }

    /**
     * The metadata describes how the notification shows as a floating bubble.
     */
    public static Notification.Builder setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata data) {
        return NotificationCompatBuilderImpls.api29SetBubbleMetadata(builder, data);
    }
}
