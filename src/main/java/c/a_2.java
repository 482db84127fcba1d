package c;

/**
 * Adapter for the R8 name c.a_2 (L numbering): activity-compose's ActivityResultLauncherHolder as the app's
 * inlined rememberLauncherForActivityResult (ScreenHelpers.SettingsScreen) keeps it: field {@code a} is the
 * registration made by the registering effect (B.a_2 kind 2), null until then and after {@link #unregister()}.
 */
public final class a_2 {
    public e.d_2 a;

    public void unregister() {
        e.d_2 registration = a;
        if (registration == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        registration.unregister();
    }
}
