package app.context;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.HostActivity;

/**
 * Made-up name of activity's OnContextAvailableListener: injectMembers is onContextAvailable, whose
 * context is the activity.
 */
public interface ContextAvailableListener extends OnContextAvailableListener {
    void injectMembers(HostActivity host);

    @Override
    default void onContextAvailable(Context context) {
        injectMembers((HostActivity) context);
    }
}
