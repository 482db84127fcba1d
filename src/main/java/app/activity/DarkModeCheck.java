package app.activity;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

/**
 * Made-up name of the default detectDarkMode of SystemBarStyle.auto (true when the night-mode bits
 * of the configuration say night). Forwards to the real function.
 */
public final class DarkModeCheck implements Function1<Resources, Boolean> {
    public static final DarkModeCheck INSTANCE = new DarkModeCheck();

    private static final Function1<Resources, Boolean> DETECT =
            SystemBarStyle.auto(0, 0).getDetectDarkMode$activity_release();

    private DarkModeCheck() {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return DETECT.invoke(resources);
    }
}
