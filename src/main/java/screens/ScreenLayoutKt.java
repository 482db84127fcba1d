package screens;

import theme.Dimens;

/**
 * The made-up Kt facade that app.pairing.SettingsActions (kind 6) reads its spacing from (R8 left only that read);
 * the app's standard spacing.
 */
public final class ScreenLayoutKt {
    private ScreenLayoutKt() {
    }

    public static final float spacing = Dimens.spacing;
}
