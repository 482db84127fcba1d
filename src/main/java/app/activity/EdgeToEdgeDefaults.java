package app.activity;

import androidx.activity.EdgeToEdge;

/** Made-up name of EdgeToEdge's default scrims: lightScrim and darkScrim. */
public final class EdgeToEdgeDefaults {
    private EdgeToEdgeDefaults() {
    }

    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
}
