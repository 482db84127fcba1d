/*
 * A single static setter for the reply history of a remote input, forwarding to
 * NotificationCompatBuilderImpls.
 */
package compat;

import android.app.Notification;

import androidx.core.app.NotificationCompatBuilderImpls;

/** Made-up name of core's NotificationCompatBuilder.Api24Impl: forwards to it. */
public final class NotificationApi24 {
    private NotificationApi24() {
    }

    /**
     * The array of past replies is passed on as it is, and the returned builder allows chaining.
     */
    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] text) {
        return NotificationCompatBuilderImpls.api24SetRemoteInputHistory(builder, text);
    }
}
