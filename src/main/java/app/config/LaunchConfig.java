package app.config;

/**
 * How MainActivity was launched: 0 is the normal start. MainActivity reads it before it builds the UI; the
 * debug launch hooks (DebugLaunchViewModel) do nothing in this build.
 */
public final class LaunchConfig {
    public static final int mode = 0;

    private LaunchConfig() {
    }
}
