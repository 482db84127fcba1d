package compat;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

/**
 * Made-up name of core's ServiceCompat.Api29Impl: startForeground forwards to
 * ServiceCompat.startForeground, which takes the same path on API 29 and up.
 */
public final class ForegroundApi29 {
    private ForegroundApi29() {
    }

    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }
}
