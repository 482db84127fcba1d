/*
 * Static setters for a Notification.Builder's person, category, colour, visibility, public version
 * and sound. Each forwards to NotificationCompatBuilderImpls and returns the builder it receives
 * back, so calls chain.
 */
package compat;

import android.app.Notification;
import android.net.Uri;

import androidx.core.app.NotificationCompatBuilderImpls;

/** Made-up name of core's NotificationCompatBuilder.Api21Impl: forwards to it. */
public final class NotificationApi21 {
    private NotificationApi21() {
    }

    /**
     * The person is given as a URI string and passed on unchanged.
     */
    public static Notification.Builder addPerson(Notification.Builder builder, String uri) {
        return NotificationCompatBuilderImpls.api21AddPerson(builder, uri);
    }

    /**
     * The category is one of Notification's CATEGORY_ string constants.
     */
    public static Notification.Builder setCategory(Notification.Builder builder, String category) {
        return NotificationCompatBuilderImpls.api21SetCategory(builder, category);
    }

    /**
     * The colour is a single ARGB int, with alpha in the top byte.
     */
    public static Notification.Builder setColor(Notification.Builder builder, int argb) {
        return NotificationCompatBuilderImpls.api21SetColor(builder, argb);
    }

    /**
     * Expects one of Notification's VISIBILITY_ constants: PUBLIC, PRIVATE or SECRET.
     */
    public static Notification.Builder setVisibility(Notification.Builder builder, int visibility) {
        return NotificationCompatBuilderImpls.api21SetVisibility(builder, visibility);
    }

    /**
     * The given notification is the one shown in place of this one when the lock screen hides its
     * content.
     */
    public static Notification.Builder setPublicVersion(Notification.Builder builder, Notification notification) {
        return NotificationCompatBuilderImpls.api21SetPublicVersion(builder, notification);
    }

    /**
     * The audioAttributes argument is typed Object and is handed on unchanged, together with the
     * sound URI.
     */
    public static Notification.Builder setSound(Notification.Builder builder, Uri sound, Object audioAttributes) {
        return NotificationCompatBuilderImpls.api21SetSound(builder, sound, audioAttributes);
    }
}
