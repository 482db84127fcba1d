/*
 * A single static setter for the large icon, taking a platform Icon and forwarding to
 * NotificationCompatBuilderImpls.
 */
package compat;

import android.app.Notification;
import android.graphics.drawable.Icon;

import androidx.core.app.NotificationCompatBuilderImpls;

/** Made-up name of core's NotificationCompatBuilder.Api23Impl: forwards to it. */
public final class NotificationApi23 {
    private NotificationApi23() {
    }

    /**
     * Returns whatever builder the forwarded call returns, so it can be chained.
     */
    public static Notification.Builder setLargeIcon(Notification.Builder builder, Icon icon) {
        return NotificationCompatBuilderImpls.api23SetLargeIcon(builder, icon);
    }
}
